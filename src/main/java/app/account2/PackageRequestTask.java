/*
 * Sends one protobuf request as a PackageReq envelope when subscribed. subscribe serializes
 * request, builds a head from the account session, app and device details, gzips the body if the
 * head calls for it, and posts the result through a RequestCall on the PackageRoute. The reply is
 * observed on the main thread. PackageResponseCallback hands it, with parser and tag, to
 * RequestSender.handleResponse, while PackageErrorCallback logs a failure and forwards it. Both
 * share the emitter, which subscribe itself never signals.
 */
package app.account2;

import android.os.Build;

import com.galbeto.pb.core.ProtocolCmd;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.GZIPOutputStream;

import app.account.AccountManager;
import app.request.ProtoParser;
import app.request.RequestCall;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import request.PackageRoute;
import request.RequestDefaults;
import app.util2.AppUtils;
import app.util2.Logger;

public final class PackageRequestTask<T> implements ObservableOnSubscribe<T> {
	public final String tag;
	public final int cmd;
	public final Parser parser;
	public final RequestSender service;
	public final MessageLite request;

	public PackageRequestTask(RequestSender sender,
							  MessageLite reqBuilder, int i, final Parser parser, final String s) {
		this.service = sender;
		this.request = reqBuilder;
		this.cmd = i;
		this.parser = parser;
		this.tag = s;
	}

	@Override
	public final void subscribe(final ObservableEmitter<T> responseHandler)
			throws Exception {
		byte[] bodyData = request.toByteArray();
		RequestSender sender = service;
		int cmd = this.cmd;
		ProtocolCmd.PackageReq.Builder builder = ProtocolCmd.PackageReq.newBuilder();
		ProtocolCmd.HeadReq.Builder headBuilder = ProtocolCmd.HeadReq.newBuilder();
		headBuilder.setUuid(((AccountManager) sender.session).getUid());
		headBuilder.setCmd(cmd);
		// getAndIncrement returns the counter before advancing it, so each request from this
		// sender takes the next number in turn.
		headBuilder.setSeqNo(sender.requestSeq.getAndIncrement());
		headBuilder.setClientVer(AppUtils.getVersionCode());
		headBuilder.setVersionName(AppUtils.getVersionName());
		headBuilder.setPlatform(1);
		headBuilder.setDeviceId(((AccountManager) sender.session).loadDeviceId());
		headBuilder.setDeviceModel(Build.MODEL);
		headBuilder.setOsSystemVer(Build.VERSION.RELEASE);
		headBuilder.setCompressMethod(ProtocolCmd.CompressMethod.CompressedNone.getNumber());
		headBuilder.setCryptMethod(ProtocolCmd.CryptedMethod.CryptedMethodNone.getNumber());
		// NA is kept only if reading the default locale throws.
		String countryCode = "NA";

		try {
			countryCode = Locale.getDefault().getCountry();
		} catch (Exception e) {
		}
		headBuilder.setCountryCode(countryCode);
		builder.setHead(headBuilder.build());
		// The compress method is read back from the built head, and the body is compressed only
		// when that value is 1.
		int compressMethod = builder.getHead().getCompressMethod();

		// gzip the body when the head asks for it; a failure leaves no body
		compress: {
			// An empty body is never compressed, whatever the method.
			if (bodyData.length >= 1 && compressMethod == 1) {
				ByteArrayOutputStream stream;

				try {
					stream = new ByteArrayOutputStream();
					OutputStream gzipStream = new GZIPOutputStream(stream);
					gzipStream.write(bodyData);
					// Closing the gzip stream writes the gzip trailer, so the bytes are taken only
					// after close.
					gzipStream.close();
					stream.flush();
					bodyData = stream.toByteArray();
				} catch (Exception e) {
					bodyData = null;
					break compress;
				}

				try {
					stream.close();
				} catch (Exception e) {
				}
			}
		}
		builder.getHead().getCompressMethod();

		// With a null body the request is still sent, just without setBody and with an error
		// logged.
		if (bodyData != null) {
			builder.setBody(ByteString.copyFrom(bodyData));
		} else {
			Logger.logError(sender.tag, "request body data null");
		}
		ProtocolCmd.PackageReq packageReq = builder.build();

		// The account centre's getDeviceId() gives the API base URL.
		RequestCall<PackageRoute, ?> call = new RequestCall<>(new PackageRoute(service.session.getDeviceId()));
		call.options = RequestDefaults.DEFAULT;
		((PackageRoute) call.request).packageReq = packageReq;
		// The route header carries the numeric cmd, the same value set in the head.
		call.request.addHeader("dating-route-id", String.valueOf(this.cmd));
		Observable localPendingRequest = call
				.newCall(new ProtoParser<>(ProtocolCmd.PackageResp.class))
				.observeOn(AndroidSchedulers.mainThread());
		PackageResponseCallback local1 = new PackageResponseCallback(this,
				parser,
				responseHandler, tag);
		PackageErrorCallback local2 = new PackageErrorCallback(this, responseHandler, tag);
		localPendingRequest.subscribe(local1, local2);
	}
}
