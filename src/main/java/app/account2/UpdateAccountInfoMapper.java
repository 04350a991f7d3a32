/*
 * Maps an account-info update response to its result code; when the code is 0, the items sent in
 * the request are copied into the controller's cached account info. A null response yields a built
 * result with code 2.
 */
package app.account2;

import com.galbeto.pb.core.ProtocolAccount;
import com.galbeto.pb.core.ProtocolCommon;
import app.account.AccountListener;
import app.util2.Logger;
import io.reactivex.functions.Function;
import app.util.ListUtils;

import java.util.List;

public final class UpdateAccountInfoMapper implements Function {
    public final AccountManager owner;
    public final ProtocolAccount.UpdateAccountInfoListReq request;

    public UpdateAccountInfoMapper(AccountManager owner, ProtocolAccount.UpdateAccountInfoListReq request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public Object apply(Object response) throws Exception {
        ProtocolAccount.UpdateAccountInfoListResp mappedValue = (ProtocolAccount.UpdateAccountInfoListResp) response;
        if (mappedValue == null) {
            return ProtocolCommon.RspRet.newBuilder().setRetCode(2).build();
        }

        if (mappedValue.getRet().getRetCode() == 0) {
            AccountListener callback = owner.callback;
            List<ProtocolAccount.AccountInfoItem> itemsList = request.getItemsList();
            app.account.AccountManager controller = (app.account.AccountManager) callback;
            // Nothing is rebuilt when the request had no items or no account info is cached yet.
            if (itemsList != null && itemsList.size() > 0) {
                ProtocolAccount.AccountInfo info = controller.accountInfo;
                if (info != null) {
                    // apply the changed items to a copy of the cached account info
                    ProtocolAccount.AccountInfo.Builder builder = ProtocolAccount.AccountInfo.newBuilder(info);
                    for (ProtocolAccount.AccountInfoItem item : itemsList) {
                        // Items with an empty value are logged and skipped, so they never blank a
                        // stored field.
                        if (ListUtils.isEmptyText(item.getValue())) {
                            Logger.logDebug("f", " invalid account item ", item.getType().name());
                            continue;
                        }
                        // Email items set the profile email, name items set the name in the
                        // profile's brief info, and any other type is ignored.
                        if (ProtocolAccount.AccountInfoChangeType.ACCOUNT_INFO_CHANGE_TYPE_EMAIL == item.getType()) {
                            builder.getProfileBuilder().setEmail(item.getValue());
                            builder.setProfile(builder.getProfile().toBuilder().setEmail(item.getValue()).build());
                            continue;
                        }
                        if (ProtocolAccount.AccountInfoChangeType.ACCOUNT_INFO_CHANGE_TYPE_NAME == item.getType()) {
                            builder.getProfileBuilder().getAbstractBuilder().getInfoBriefBuilder()
                                    .setName(item.getValue());
                        }
                    }
                    // The cached info is replaced once after all items; for example, a request
                    // with a new name and an empty email changes only the name.
                    controller.setAccountInfo(builder.build());
                }
            }
        }
        return mappedValue.getRet();
    }
}
