/*
 * Chat manager built on ManagerBase that only forwards its account source.
 */
package app.push;

import app.account.AccountSource;
import app.account2.ManagerBase;

public final class ChatController extends ManagerBase {

  public ChatController(AccountSource account) {
    super(account);
  }
}
