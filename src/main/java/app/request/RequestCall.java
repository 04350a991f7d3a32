package app.request;

import app.base.BaseCall;
import app.callback.ResponseCallback;
import app.config.Defaults;
import app.config.HttpClientHolder;
import app.pending.CallbackExecutor;
import app.pending.ExecutorDelivery;
import app.pending.Executors;
import app.pending.PendingRequest;
import app.pending.PendingRequestImpl;
import app.tag.Tag;

import xc.t_2;

public class RequestCall<P extends RequestSpec<P>, R extends RequestCall> extends BaseCall {
    public P request;
    /**
     * Callbacks go through Executors.MAIN by default. A null executor returns the pending request
     * without a delivery wrapper.
     */
    public CallbackExecutor callbackExecutor = Executors.MAIN;
    public Tag options = Defaults.defaultTag;

    public RequestCall(P request) {
        this.request = request;
    }

    public final PendingRequest newCall(ResponseCallback callback) {
        // The tag is applied on every call, so a null options removes an earlier tag.
        request.setTag(options);
        P request = this.request;
        String url = request.getUrl();
        // A url not starting with "http" gets the fixed base prefixed, minus one leading slash, so
        // "/user" and "user" give the same result.
        if (!url.startsWith("http")) {
            if (url.startsWith("/")) {
                url = "https://api.service.example/" + url.substring(1);
            } else {
                url = "https://api.service.example/" + url;
            }
        }
        // This writes into the request itself, so the prefixed url persists across later calls.
        request.setUrl(url);

        // reading the shared client initializes its holder
        t_2 client = HttpClientHolder.client;
        PendingRequest engine = new PendingRequestImpl<>(this.request, callback);
        CallbackExecutor executor = callbackExecutor;
        return executor != null ? new ExecutorDelivery<>(engine, executor) : engine;
    }
}
