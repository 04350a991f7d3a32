/*
 * Stores a verification reply that carries a photo URL as sync item 104, where isPhotoVerified and
 * isPhotoUnverified read it, and returns true; any other reply returns false.
 */
package app.account;

import com.galbeto.core.entity.DCUserInfo;
import com.galbeto.pb.core.ProtocolUser.UserPhotoVerifyResp;

import app.util.ListUtils;

import io.reactivex.functions.Function;

public final class PhotoVerifyResultFunction implements Function {

    public final AccountManager accountManager;

    public PhotoVerifyResultFunction(AccountManager am){
        accountManager = am;
    }

    @Override
    public final Object apply(Object object) throws Exception {
        UserPhotoVerifyResp resp = (UserPhotoVerifyResp)object;
        if (resp != null
                && resp.getInfo() != null
                && !ListUtils.isEmptyString(resp.getInfo().getPhotoUrl())) {

            // Item 104 is not an id that applySyncItem handles, so saving it does not rebuild the
            // account. The LiveData is therefore set again by hand so observers re-read the verify
            // state, and LiveData.setValue must run on the main thread.
            accountManager.saveSyncMessage(104L, resp.getInfo());

            // 更新 live
            accountManager.userInfoLive.setValue(new DCUserInfo(accountManager.accountInfo.getProfile()));

            return Boolean.TRUE;
        }

        return Boolean.FALSE;
    }

}
