/*
 * Base for requests in which a subclass supplies the body, and buildRequest combines url, method,
 * headers and that body into an OkHttp Request. Setters change this instance and return it for
 * chaining. The tag goes straight into the shared Request.Builder, so it is kept across builds.
 */
package app.request;

import app.config.ClientConfig;
import app.config.Defaults;
import app.tag.Tag;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Holds url, method, headers and a per-request ClientConfig, and assembles them into a Request.
 */
public abstract class AbstractRequest<P extends RequestSpec> implements RequestSpec<P> {
    public Request.Builder requestBuilder = new Request.Builder();
    public Headers.Builder headersBuilder;

    public String url;
    public int method;
    public boolean assemblyEnabled = true;
    public ClientConfig clientConfig;

    public AbstractRequest(String url) {
        this.url = url;
        // The HTTP method as a number (1 GET, 2 HEAD, 3 POST): POST unless changed.
        method = 3;
        // Lazily creates the global default, so the per-request ClientConfig always has one to
        // start from.
        if (Defaults.defaultClientConfig == null) {
            Defaults.defaultClientConfig = new ClientConfig();
        }
        clientConfig = new ClientConfig(Defaults.defaultClientConfig);
    }

    @Override
    public final String getUrl() {
        return url;
    }

    @Override
    public final int getTimeout() {
        return this.clientConfig.timeout;
    }

    @Override
    public final Request buildRequest() {
        Request.Builder builder = requestBuilder;
        builder.url(buildUrl());
        // The method number indexes this table: 3 picks "POST" and 1 picks "GET", while index 0 is
        // an empty name.
        builder.method(new String[]{"", "GET", "HEAD", "POST"}[method], buildBody());
        Headers headers = buildHeaders();
        // Headers are replaced only when addHeader was called at least once; otherwise the builder
        // keeps what it already had.
        if (headers != null) {
            builder.headers(headers);
        }
        return builder.build();
    }

    @Override
    public final AbstractRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    @Override
    public final boolean isAssemblyEnabled() {
        return assemblyEnabled;
    }

    @Override
    public final AbstractRequest setTag(Tag tag) {
        Request.Builder builder = requestBuilder;
        // Keyed by Tag.class, so a later setTag replaces the earlier tag.
        builder.tag(Tag.class, tag);
        return this;
    }

    @Override
    public final AbstractRequest addHeader(String name, String value) {
        if (headersBuilder == null) {
            headersBuilder = new Headers.Builder();
        }
        // add validates name and value
        headersBuilder.add(name, value);
        return this;
    }

    public final Headers buildHeaders() {
        return headersBuilder == null ? null : headersBuilder.build();
    }

    public final HttpUrl buildUrl() {
        // HttpUrl.get throws IllegalArgumentException when url is not a well-formed http or https
        // URL.
        return HttpUrl.get(url);
    }
}
