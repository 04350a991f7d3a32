/*
 * Sets the inherited method code to 1 after the base constructor runs, and always supplies a null
 * body.
 */
package app.request;

import okhttp3.RequestBody;

/**
 * A GET request without a body.
 */
public final class DefaultRequestSpec extends AbstractRequest<DefaultRequestSpec> {
    public DefaultRequestSpec(String url) {
        super(url);
        method = 1;
    }

    @Override
    public final RequestBody buildBody() {
        return null;
    }
}
