/*
 * Returns an Observable in both cases, so it can follow an upload in a flatMap. The first uploaded
 * file is sent as a photo verification request through the account's RequestSender, and
 * PhotoVerifyResultFunction maps the reply to true or false. With no uploaded file it emits false
 * without sending any request.
 */
package app.account;

import com.galbeto.pb.core.ProtocolCmd.CsCmd;
import com.galbeto.pb.core.ProtocolCommon.FileItem;
import com.galbeto.pb.core.ProtocolCommon.MultiFileItemResp;
import com.galbeto.pb.core.ProtocolCommon.PhotoObject;
import com.galbeto.pb.core.ProtocolUser.UserPhotoVerifyReq;
import com.galbeto.pb.core.ProtocolUser.UserPhotoVerifyResp;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/// 提交照片认证请求
public final class PhotoVerifyFunction implements Function {

    public final AccountManager accountManager;

    public PhotoVerifyFunction(AccountManager accountManager){
        this.accountManager = accountManager;
    }

    @Override
    public final Object apply(Object val) throws Exception {
        MultiFileItemResp resp = (MultiFileItemResp) val;
        if (resp != null && resp.getItemsCount() > 0) {
            FileItem item = resp.getItems(0);
            // Unlike the album and head photo paths, no status is set on this photo.
            PhotoObject photo = PhotoObject.newBuilder().setFileId(item.getFileId()).setUrl(item.getUrl()).build();
            UserPhotoVerifyReq req = UserPhotoVerifyReq.newBuilder().setPhoto(photo).build();
            Observable task1 = accountManager.getAccountModule().sendRequest(req, UserPhotoVerifyResp.parser(),
                    105, CsCmd.Cmd_CsUserPhotoVerifyReq.name());

            return task1.map(new PhotoVerifyResultFunction(accountManager));
        }

        return Observable.just(Boolean.FALSE);
    }
}
