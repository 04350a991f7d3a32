/*
 * Uses only the first uploaded file as the new head photo. It saves that photo as sync item 6,
 * which applySyncItem writes into the profile, and returns true; an empty or null response saves
 * nothing and returns false.
 */
package app.account;

import com.galbeto.pb.core.ProtocolCommon.FileItem;
import com.galbeto.pb.core.ProtocolCommon.MultiFileItemResp;
import com.galbeto.pb.core.ProtocolCommon.PhotoList;
import com.galbeto.pb.core.ProtocolCommon.PhotoObject;

import io.reactivex.functions.Function;

public final class PhotoSyncFunction implements Function {

    public final AccountManager accountManager;

    public PhotoSyncFunction(AccountManager am){
        accountManager = am;
    }

    @Override
    public final Object apply(Object val) throws Exception {
        MultiFileItemResp resp = (MultiFileItemResp) val;
        PhotoList.Builder albumBuilder = PhotoList.newBuilder();
        if (resp != null && resp.getItemsCount() > 0) {
            // Any further items in the response are ignored.
            FileItem item = resp.getItems(0);
            PhotoObject obj = PhotoObject.newBuilder().setFileId(item.getFileId()).setUrl(item.getUrl()).setStatus(1).build();
            accountManager.saveSyncMessage(6L, obj);
            return Boolean.TRUE;
        }

        return Boolean.FALSE;
    }
}
