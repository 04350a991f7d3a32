/*
 * Uploads all the given files in a single multipart POST when subscribed. subscribe builds the
 * upload URL from the session and adds the route header, the file type and category fields, and
 * one file part per file. It runs the call on the io scheduler and observes it on the main thread.
 * Success and failure go to two consumers that share the emitter.
 */
package app.account2;

import com.galbeto.pb.core.ProtocolCmd;
import com.galbeto.pb.core.ProtocolCommon;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.request.FileParam;
import app.request.FormRequestCall;
import app.request.PostRequest;
import app.request.ProtoParser;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import request.RequestDefaults;

public final class PictureUploadTask implements ObservableOnSubscribe<ProtocolCommon.MultiFileItemResp> {
	public final RequestSender service;
	public final List files;
	public final String logTag;
	public final ProtocolCommon.PictureCategoryType category;

	public PictureUploadTask(final RequestSender sender,
							 final ProtocolCommon.PictureCategoryType pictureCategoryType, final ArrayList list, final String s) {
		this.service = sender;
		this.category = pictureCategoryType;
		this.files = list;
		this.logTag = s;
	}

	@Override
	public final void subscribe(final ObservableEmitter<ProtocolCommon.MultiFileItemResp> emitter) throws Exception {
		// The URL is the session's getDeviceId() value followed directly by upload/, with no
		// separator added.
		final String format = String.format("%s%s",
				this.service.session.getDeviceId(), "upload/");
		FormRequestCall call = new FormRequestCall(new PostRequest(format));
		call.options = RequestDefaults.DEFAULT;
		// Route id 25 is fixed for uploads, unlike PackageRequestTask, which sends its cmd.
		call.request.addHeader("dating-route-id", String.valueOf(25));
		call.addParam(String.valueOf(1), "fileType");
		call.addParam(String.valueOf(this.category.getNumber()), "category");
		PostRequest param = call.request;
		param.getClass();

		for (final File file : (List<File>) this.files) {
			FileParam filePart = new FileParam("file", file.getAbsolutePath());
			// param.files is created only when the first file is added. With an empty list no file
			// part is added and param.files is left as it was.
			ArrayList<FileParam> fileList = param.files;

			if (fileList == null) {
				fileList = new ArrayList<>();
				param.files = fileList;
			}
			fileList.add(filePart);
		}

		Observable response = call.newCall(new ProtoParser<>(ProtocolCmd.PackageResp.class));
		Scheduler scheduler = Schedulers.io();

		if (scheduler == null) {
			throw new NullPointerException("scheduler is null");
		}
		Observable localPendingRequest = response.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());

		// Success goes to CallbackAdapter. Failure goes to MultiCallback2 kind 0, which logs
		// the error and passes it to the emitter.
		localPendingRequest.subscribe(new CallbackAdapter(this, emitter, this.logTag),
				new MultiCallback2(this, this.logTag, emitter, 0));
	}
}
