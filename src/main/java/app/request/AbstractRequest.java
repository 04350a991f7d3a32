package app.request;

import androidx.appcompat.widget.k0_2;

import app.config.ClientConfig;
import app.config.Defaults;
import app.tag.Tag;

import java.util.LinkedHashMap;
import java.util.Map;

import xc.o_2;
import xc.p_2;
import xc.v_2;

/**
 * Holds url, retry count, headers and a per-request ClientConfig, and assembles them into a v_2.
 */
public abstract class AbstractRequest<P extends RequestSpec> implements RequestSpec<P> {
    public v_2.a_2 requestBuilder = new v_2.a_2();
    public o_2.a_2 headersBuilder;

    public String url;
    public int maxRetries;
    public boolean retryable = true;
    public ClientConfig clientConfig;

    public AbstractRequest(String url) {
        this.url = url;
        // Three retries unless changed.
        maxRetries = 3;
        // The shared default config is created on first use. Each request then gets its own
        // ClientConfig built from it.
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
    public final v_2 buildRequest() {
        // The builder is reused, so each call overwrites the url and body set by an earlier call,
        // while tags stay.
        v_2.a_2 builder = requestBuilder;
        builder.a = buildUrl();
        builder.c(k0_2.k(maxRetries), buildBody());
        o_2 headers = buildHeaders();
        // With no headers added, the builder's headers are left as they are.
        if (headers != null) {
            builder.c = headers.h();
        }
        return builder.a();
    }

    @Override
    public final AbstractRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    @Override
    public final boolean isRetryable() {
        return retryable;
    }

    @Override
    public final AbstractRequest setTag(Tag tag) {
        v_2.a_2 builder = requestBuilder;
        // A null tag removes any stored tag rather than storing null.
        if (tag == null) {
            builder.e.remove(Tag.class);
        } else {
            if (builder.e.isEmpty()) {
                builder.e = new LinkedHashMap<>();
            }
            Map tags = builder.e;
            tags.put(Tag.class, Tag.class.cast(tag));
        }
        return this;
    }

    @Override
    public final AbstractRequest addHeader(String name, String value) {
        // Created on the first header, so buildHeaders returns null until then.
        if (headersBuilder == null) {
            headersBuilder = new o_2.a_2();
        }
        // validate name and value before adding
        o_2.b_2.a(name);
        o_2.b_2.b(value, name);
        headersBuilder.a(name, value);
        return this;
    }

    public final o_2 buildHeaders() {
        return headersBuilder == null ? null : headersBuilder.b();
    }

    /**
     * The url is parsed at build time, so a later setUrl still takes effect.
     */
    public final p_2 buildUrl() {
        p_2.a_2 builder = new p_2.a_2();
        builder.d(null, url);
        return builder.b();
    }
}
