/*
 * Sends protobuf commands as RxJava Observables and turns each PackageResp into one emitted value
 * or error. The constructor installs a global HTTP decorator that adds device, user and bearer
 * headers to every request. sendRequest and uploadImages wrap task objects in Observable.create.
 * Responses reach the static handleResponse, which checks the return code, notifies the session
 * listener, gunzips the body if needed, parses it and emits the outcome.
 */
package app.account2;

import app.account.AccountManager;
import app.account.AccountSource;
import app.account.BaseManager;
import app.http.HttpConfig;
import app.request.AbstractRequest;
import app.request.RequestSpec;
import app.util2.Logger;
import credential.SessionListener;

import com.galbeto.pb.core.ProtocolAccount;
import com.galbeto.pb.core.ProtocolCmd;
import com.galbeto.pb.core.ProtocolCommon;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Function;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPInputStream;

public final class RequestSender extends BaseManager {
    /**
     * handleResponse checks both this field and its referent for null before notifying the
     * listener.
     */
    public WeakReference<SessionListener> sessionListener;
    /**
     * Seeded with the current epoch seconds, narrowed to int.
     */
    public AtomicInteger requestSeq = new AtomicInteger((int) (System.currentTimeMillis() / 1000));

    public RequestSender(AccountSource source) {
        super(source);

        //set new request builder for HTTP requests
        HttpConfig.requestDecorator = new Function<RequestSpec, AbstractRequest>() {
            @Override
            public AbstractRequest apply(RequestSpec s) throws Exception {
                // The device id comes from the constructor's source. The user id and account token
                // are read from the inherited session field on every request.
                AbstractRequest request = s
                        .addHeader("dating-device-id", ((AccountManager) source).getToken());

                request.addHeader("dating-user-id", String.valueOf(((AccountManager) session).getUid()));
                ProtocolAccount.AccountInfo accountInfo = ((AccountManager) session).accountInfo;
                // With no account info loaded, the header value is "Bearer " followed by an empty
                // token.
                request.addHeader("Authorization", String.format(
                        "Bearer %s",
                        accountInfo == null ? "" : accountInfo.getToken()
                ));

                return request;
            }
        };
    }

    public final <T> Observable<T> sendRequest(MessageLite requestBody,
                                         Parser<T> responseBodyParser,
                                         int cmdValue,
                                         String cmdDesc) {
        // The arguments are validated eagerly, so a null argument throws at call time rather than
        // reaching a subscriber as an error.
        if (requestBody == null) {
            throw new NullPointerException("request object can not be null");
        }

        if (responseBodyParser == null) {
            throw new NullPointerException("response parser can not be null");
        }

        // The Observable is cold: nothing is sent until it is subscribed, and each subscription
        // runs a new task.
        return Observable.create(
                new PackageRequestTask<T>(
                        this,
                        requestBody,
                        cmdValue,
                        responseBodyParser,
                        cmdDesc));
    }

    public final Observable<ProtocolCommon.MultiFileItemResp> uploadImages(ArrayList imageUrls, ProtocolCommon.PictureCategoryType category) {
        String cmdDesc = ProtocolCmd.CsCmd.Cmd_CsMultiFileUploadReq.name();
        // imageUrls must be non-null, since its size is read for logging.
        Logger.logDebug(tag, "post images", cmdDesc, category, imageUrls.size());
        return Observable.create(new PictureUploadTask(this, category, imageUrls, cmdDesc));
    }

    public static void handleResponse(RequestSender mgr,
                                      ProtocolCmd.PackageResp resp,
                                      final Parser parser,
                                      ObservableEmitter cb,
                                      final String tag) throws InvalidProtocolBufferException
    {
        Logger.logDebug(mgr.tag, "request success", tag);
        // A missing response or header ends in a single onError, with no parsing.
        if (resp == null || resp.getHead() == null) {
            Logger.logError(mgr.tag, "response is null", tag);
            ObservableEmitter emitter = cb;
            if (!emitter.isDisposed()) {
                emitter.onError(new Throwable("response invalid"));
            }
            return;
        }

        int retCode = resp.getHead().getRetCode();
        Logger.logDebug(mgr.tag, "response retCode", tag, retCode);

        // For example, retCode 401 or 5 calls onLoginReady but leaves the code nonzero, so the
        // body is skipped and the subscriber gets "parse response error". retCode 4 calls
        // refreshCredentials and is then reset to 0, so its body is parsed as a success.
        final boolean retry = retCode == 401 || retCode == 5;
        final boolean refresh = retCode == 4;

        if (retry) {
            if (null != mgr.sessionListener && mgr.sessionListener.get() != null) {
                mgr.sessionListener.get().onLoginReady();
            }
            Logger.logError(mgr.tag, "session invalid", tag);
        } else if (refresh) {
            Logger.logWarn(mgr.tag, "session need refresh", tag);
            if (null != mgr.sessionListener && mgr.sessionListener.get() != null) {
                mgr.sessionListener.get().refreshCredentials();
            }

            retCode = 0;
        }

        Object result = null;

        //parse if success
        if (retCode == 0
                && parser != null && resp.getBody() != null) {
            byte[] body = resp.getBody().toByteArray();
            // the crypt method is read but no decryption is applied
            resp.getHead().getCryptMethod();
            // Compress method 1 is handled as gzip; any other value leaves the body as it is.
            if (resp.getHead().getCompressMethod() == 1) {
                // gzip: unpack the body, or drop it when that fails
                byte[] unzipped = null;
                if (body != null) {
                    try {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        ByteArrayInputStream in = new ByteArrayInputStream(body);
                        GZIPInputStream gzip = new GZIPInputStream(in);
                        byte[] buffer = new byte[4096];
                        while (true) {
                            int read = gzip.read(buffer, 0, 4096);
                            // GZIPInputStream.read returns -1 at the end of the stream, which ends
                            // the loop.
                            if (read <= 0) {
                                break;
                            }
                            out.write(buffer, 0, read);
                        }
                        out.flush();
                        unzipped = out.toByteArray();
                        try {
                            gzip.close();
                            in.close();
                            out.close();
                        } catch (Exception ignored) {
                        }
                    } catch (Exception e) {
                        // Any failure while unpacking leaves the body null, which later surfaces
                        // as a parse error to the subscriber.
                        unzipped = null;
                    }
                }
                body = unzipped;
            }
            if (body != null) {
                // An InvalidProtocolBufferException from parseFrom propagates out of this method
                // instead of being emitted.
                result = parser.parseFrom(body);
            }
        }

        ObservableEmitter emitter = cb;
        // A disposed emitter drops the outcome silently. A null result, from a nonzero code, a
        // missing parser or body, or a failed unzip, becomes onError. onComplete is never called
        // here.
        if (!emitter.isDisposed()) {
            if (result != null) {
                emitter.onNext(result);
            } else {
                Logger.logDebug(mgr.tag, "parse response body failed", tag);
                emitter.onError(new Throwable("parse response error"));
            }
        }
    }
}
