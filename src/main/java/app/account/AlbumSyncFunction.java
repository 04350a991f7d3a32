/*
 * Turns an upload response into a public album update. Each returned file becomes a photo with
 * status 1, and those with a non-empty URL are appended to the account's current public album. The
 * album is saved as sync item 7, which AccountManager.saveConfig folds into the profile. The
 * return value holds only the newly uploaded photos, not the merged album.
 */
package app.account;

import com.galbeto.pb.core.ProtocolCommon.FileItem;
import com.galbeto.pb.core.ProtocolCommon.MultiFileItemResp;
import com.galbeto.pb.core.ProtocolCommon.PhotoList;
import com.galbeto.pb.core.ProtocolCommon.PhotoObject;

import app.util.ListUtils;

import java.util.List;

import io.reactivex.functions.Function;

/// 把上传返回的 file info 合入公开相册
public final class AlbumSyncFunction implements Function {

    public final AccountManager accountManager;

    public AlbumSyncFunction(AccountManager accountManager){
        this.accountManager = accountManager;
    }

    @Override
    public final Object apply(Object val) throws Exception {
        MultiFileItemResp resp = (MultiFileItemResp) val;
        PhotoList.Builder albumBuilder = PhotoList.newBuilder();
        if (resp != null && resp.getItemsCount() > 0) {
            for (FileItem item: resp.getItemsList()) {
                albumBuilder.addItemList(PhotoObject.newBuilder().setFileId(item.getFileId()).setUrl(item.getUrl()).setStatus(1).build());
            }
        }

        // 保存到云端，保存到内部参数
        List<PhotoObject> uploaded = albumBuilder.getItemListList();
        if (!ListUtils.isEmpty(uploaded)) {
            // Needs a logged-in account because accountInfo must be non-null here; an empty or
            // null response skips saving and returns an empty list.
            PhotoList.Builder publicAlbum = accountManager.accountInfo.getProfile().getSyncPublicAlbum().toBuilder();
            for (PhotoObject photo : uploaded) {
                if (!ListUtils.isEmptyString(photo.getUrl())) {
                    PhotoObject.Builder photoBuilder = photo.toBuilder();
                    photoBuilder.setStatus(1);
                    publicAlbum.addItemList(photoBuilder.build());
                }
            }
            accountManager.saveSyncMessage(7L, publicAlbum.build());
        }

        return albumBuilder.build();
    }
}
