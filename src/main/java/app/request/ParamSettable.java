package app.request;

import app.tag.Tag;

/**
 * Url and tag setters that return the request for chaining, plus the retry flag.
 */
public interface ParamSettable<P extends RequestSpec> {
    AbstractRequest setUrl(String url);

    AbstractRequest setTag(Tag tag);

    boolean isRetryable();
}
