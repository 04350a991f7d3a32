/*
 * Each subscription runs one request from start to finish. A fresh disposable is created first.
 * The spec can then be swapped by the global decorator and, if it supports it, checked for upload
 * sizes. The OkHttp call is executed synchronously on the subscribing thread and its response is
 * handed to the callback for parsing. The disposable and the running request share two volatile
 * fields, the disposed flag and the current call, so a dispose from any thread can cancel the call
 * in flight. After disposal nothing more reaches the observer, and a late error goes to the RxJava
 * global handler instead.
 */
package app.pending;

import android.util.Log;

import app.callback.ResponseCallback;
import app.config.HttpClientHolder;
import app.http.HttpConfig;
import app.request.RequestSpec;
import app.request.SizeValidated;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.Call;

/**
 * Runs one request on the shared OkHttp client when subscribed: emits the parsed response and
 * completes, or passes the failure to onError. Disposing cancels the call.
 */
public final class PendingRequestImpl<T> extends Observable<T> {
    static {
        // An error that reaches no subscriber (disposed, or subscribed without an error
        // callback) is logged instead of crashing the app.
        if (RxJavaPlugins.getErrorHandler() == null) {
            RxJavaPlugins.setErrorHandler(e -> Log.w("PendingRequest", "undelivered error", e));
        }
    }

    public final RequestSpec request;
    public final ResponseCallback<T> callback;

    public PendingRequestImpl(RequestSpec request, ResponseCallback<T> callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // The disposable is handed over before any work, so an observer that disposes inside
        // onSubscribe makes the check below skip the request entirely.
        CallDisposable d = new CallDisposable();
        observer.onSubscribe(d);
        if (d.disposed) {
            return;
        }
        T result;
        try {
            RequestSpec spec = request;
            // The decorator runs only for specs that allow assembly, and it may return a different
            // spec; whatever it returns is the spec that is validated and sent.
            if (spec.isAssemblyEnabled() && HttpConfig.requestDecorator != null) {
                spec = HttpConfig.requestDecorator.apply(spec);
            }
            if (spec instanceof SizeValidated) {
                ((SizeValidated) spec).validateFileSize();
            }
            // The call is stored before it runs so a concurrent dispose can cancel it. If dispose
            // ran just before this store, it found no call to cancel, so the flag is checked again
            // here.
            d.call = HttpClientHolder.client.newCall(spec.buildRequest());
            if (d.disposed) {
                d.call.cancel();
            }
            // execute blocks this thread until the response arrives. A cancelled call fails with
            // an exception, which ends up in the catch below.
            result = callback.onParse(d.call.execute());
        } catch (Throwable e) {
            // Fatal errors are rethrown. Any other failure goes to the observer, or to the global
            // handler once the observer has disposed and must not receive onError.
            Exceptions.throwIfFatal(e);
            if (d.disposed) {
                RxJavaPlugins.onError(e);
            } else {
                observer.onError(e);
            }
            return;
        }
        // Each terminal signal checks the flag again, because the observer may dispose during
        // onNext.
        if (!d.disposed) {
            observer.onNext(result);
        }
        if (!d.disposed) {
            observer.onComplete();
        }
    }

    static final class CallDisposable implements Disposable {
        /**
         * Both fields are volatile because dispose can run on a different thread from the one
         * executing the request.
         */
        volatile boolean disposed;
        volatile Call call;

        @Override
        public void dispose() {
            disposed = true;
            Call c = call;
            if (c != null) {
                c.cancel();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
