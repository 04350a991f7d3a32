package app.http;

import app.request.AbstractRequest;
import app.request.RequestSpec;

import io.reactivex.functions.Function;

/**
 * Global request settings: the decorator that every request passes through before it is sent.
 */
public final class HttpConfig {
    public static volatile Function<RequestSpec, AbstractRequest> requestDecorator;
}
