package app.config;

import app.tag.Tag;

/**
 * Defaults shared by all requests.
 */
public final class Defaults {
    public static ClientConfig defaultClientConfig;
    public static Tag defaultTag;
}
