/*
 * Callbacks for account updates and profile clearing; AccountManager routes both to
 * setAccountInfo.
 */
package app.account;

import com.galbeto.pb.core.ProtocolAccount;

public interface AccountListener {

    /// 账号信息更新
    void onAccountUpdated(ProtocolAccount.AccountInfo ai);


    /// 清理个人资料
    void onProfileCleared(boolean isForce);
}
