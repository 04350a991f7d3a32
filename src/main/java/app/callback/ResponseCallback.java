package app.callback;

import java.io.IOException;

import okhttp3.Response;

/**
 * Turns an HTTP response into the value a request emits.
 */
public interface ResponseCallback<T> {
    T onParse(Response response) throws IOException;
}
