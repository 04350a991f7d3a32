/*
 * Maps a random-search response to a list of DCUserInfo for the users whose uuid is positive,
 * saving that list in the user box when it is not empty.
 */
package app.push;

import com.galbeto.core.entity.DCUserInfo;
import com.galbeto.pb.app.ProtocolAppSns.SnsRandomSearchResp;
import com.galbeto.pb.core.ProtocolUser.UserInfo;

import app.util.ListUtils;
import io.reactivex.functions.Function;
import app.account2.SyncManager;
import app.usersettings.UserSettingsManager;

import java.util.ArrayList;
import java.util.List;

// Turns a random-search response into the users with a valid uuid and stores them.
public final class RandomSearchMapper implements Function {
  @Override
  public final Object apply(Object o) throws Exception {
    SnsRandomSearchResp resp = (SnsRandomSearchResp) o;
    List<DCUserInfo> infoList = new ArrayList<>();
    // A null or empty response yields an empty list and writes nothing.
    if (resp != null && resp.getUsersCount() > 0) {
      for (UserInfo info: resp.getUsersList()) {
        // A user with a uuid of 0 or less is left out of both the result and the store.
        if (info.getAbstract().getInfoBrief().getUuid() > 0L) {
          infoList.add(new DCUserInfo(info));
        }
      }
      SyncManager syncManager = UserSettingsManager.INSTANCE.getSyncDataModule();
      if (!ListUtils.isListEmpty(infoList)) {
        syncManager.getUserBox().put(infoList);
      }
    }
    return infoList;
  }
}
