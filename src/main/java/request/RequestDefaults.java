package request;

import app.tag.Tag;

/**
 * The app's default response conversion: protobuf.
 */
public final class RequestDefaults {
    public static final Tag DEFAULT = new Tag() {
    };
}
