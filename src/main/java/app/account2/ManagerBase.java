/*
 * Subclass of BaseManager that only passes the session to its constructor.
 */
package app.account2;

import app.account.AccountSource;
import app.account.BaseManager;

public class ManagerBase extends BaseManager {
    public ManagerBase(AccountSource session) {
        super(session);
    }
}
