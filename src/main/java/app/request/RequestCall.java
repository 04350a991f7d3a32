/*
 * Turns a request spec into an Observable. newCall tags the request and makes a relative url
 * absolute against a fixed base address. It then wraps the request and callback in a
 * PendingRequestImpl that subscribes on callbackExecutor.
 */
package app.request;

import app.base.BaseCall;
import app.callback.ResponseCallback;
import app.config.Defaults;
import app.config.HttpClientHolder;
import app.pending.PendingRequestImpl;
import app.tag.Tag;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;

public class RequestCall<P extends RequestSpec<P>, R extends RequestCall> extends BaseCall {
    public P request;
    /**
     * Calls run on the io scheduler by default. A null executor returns the pending request
     * without subscribeOn.
     */
    public Scheduler callbackExecutor = Schedulers.io();
    /**
     * Applied to the request on every newCall through setTag.
     */
    public Tag options = Defaults.defaultTag;

    public RequestCall(P request) {
        this.request = request;
    }

    public final <T> Observable<T> newCall(ResponseCallback<T> callback) {
        request.setTag(options);
        P request = this.request;
        String url = request.getUrl();
        // Any url starting with http, including https, is left as is; "/v1/user" and "v1/user"
        // both become the base address followed by v1/user.
        if (!url.startsWith("http")) {
            if (url.startsWith("/")) {
                url = "https://api.service.example/" + url.substring(1);
            } else {
                url = "https://api.service.example/" + url;
            }
        }
        request.setUrl(url);

        // reading the shared client initializes its holder
        OkHttpClient client = HttpClientHolder.client;
        Observable<T> engine = new PendingRequestImpl<>(this.request, callback);
        Scheduler executor = callbackExecutor;
        return executor != null ? engine.subscribeOn(executor) : engine;
    }
}
