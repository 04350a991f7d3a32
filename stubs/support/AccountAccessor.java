// Stand-in for Play services' IAccountAccessor (support.AccountAccessor in this code): gives a
// client the signed-in account.
package support;

import android.accounts.Account;

public interface AccountAccessor {
    Account getAccount();
}
