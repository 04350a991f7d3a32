package app.util;

import app.request.Param;

import java.util.List;

import okhttp3.HttpUrl;

/**
 * Builds the URL of a request with its fields as query parameters, for logging.
 */
public final class Curl {
    public static HttpUrl create(String url, List<Param> params) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Param p : params) {
                String value = p.value == null ? null : p.value.toString();
                if (p.encoded) {
                    builder.addEncodedQueryParameter(p.name, value);
                } else {
                    builder.addQueryParameter(p.name, value);
                }
            }
        }
        return builder.build();
    }
}
