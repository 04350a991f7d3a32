package app.account2;

import com.galbeto.pb.core.ProtocolCmd;
import com.galbeto.pb.core.ProtocolCommon;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import request.RequestDefaults;

/**
 * Sends the files as one multipart upload to the base URL plus "upload/" and reports the result to
 * the emitter.
 */
public final class PictureUploadTask implements sb.d_2<ProtocolCommon.MultiFileItemResp> {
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
	public final void a(final ac.g_2.a_2 emitter) throws Exception {
		final String format = String.format("%s%s",
				this.service.config.getBaseUrl(), "upload/");
		rd.h_2 call = new rd.h_2(new rd.b_2(format));
		call.d = RequestDefaults.DEFAULT;
		call.b.h("dating-route-id", String.valueOf(25));
		call.v(String.valueOf(1), "fileType");
		call.v(String.valueOf(this.category.getNumber()), "category");
		rd.b_2 param = call.b;
		param.getClass();

		for (final File file : (List<File>) this.files) {
			qd.b_2 filePart = new qd.b_2(file.getAbsolutePath());
			ArrayList fileList = param.g;

			// The file list on the request is created on the first file. With no files it stays
			// null.
			if (fileList == null) {
				fileList = new ArrayList<>();
				param.g = fileList;
			}
			fileList.add(filePart);
		}

		sb.b_2 response = call.u(new sd.c_2<>(ProtocolCmd.PackageResp.class));
		sb.h_2 scheduler = gc.a_2.a;

		if (scheduler == null) {
			throw new NullPointerException("scheduler is null");
		}
		sb.b_2 localPendingRequest = new ac.r_2<>(response, scheduler).h(tb.a_2.a());

		// Success goes to UploadResultConsumer. Failure goes to MultiCallback2 kind 0, which logs
		// the error and passes it to the emitter.
		zb.f_2 localCallbackPair = new zb.f_2<>(new UploadResultConsumer(this, emitter, this.logTag),
				new MultiCallback2(this, this.logTag, emitter, 0));

		localPendingRequest.a(localCallbackPair);
	}
}
