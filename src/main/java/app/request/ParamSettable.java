package app.request;

import app.tag.Tag;

/**
 * Url and tag setters that return the request for chaining, plus whether the global request
 * decorator applies.
 */
public interface ParamSettable<P extends RequestSpec> {
    AbstractRequest setUrl(String url);

    AbstractRequest setTag(Tag tag);

    boolean isAssemblyEnabled();
}
