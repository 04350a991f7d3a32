/*
 * Looks up the message type's static parser() by reflection once, at construction, so a type
 * without one fails at once with IllegalArgumentException rather than on the first response.
 */
package app.request;

import app.callback.ResponseCallback;

import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Parses a successful response body as the protobuf message type given.
 */
public final class ProtoParser<T extends MessageLite> implements ResponseCallback<T> {
    public final Parser<T> parser;

    @SuppressWarnings("unchecked")
    public ProtoParser(Class<T> type) {
        try {
            parser = (Parser<T>) type.getMethod("parser").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type + " has no parser()", e);
        }
    }

    @Override
    public T onParse(Response response) throws IOException {
        // try-with-resources closes the body on every path, including the error branch. A
        // non-success status or a missing body becomes an IOException that names the code and the
        // URL.
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " " + response.request().url());
            }
            return parser.parseFrom(body.byteStream());
        }
    }
}
