/*
 * Fetches the FCM token, with at most one fetch marked in progress at a time. Coming to the
 * foreground or changing account calls fetchToken, which returns early without a positive uid or
 * while tokenState is not idle. Otherwise it marks the state as fetching and attaches a
 * PushTokenTask to the token request. Logout, and any exception while starting the request, set
 * the state back to idle.
 */
package app.push;

import app.account.AccountListener;
import app.account.AccountSource;
import app.usersettings.UserSettingsManager;
import callback.IndexedTask;
import app.account2.AccountManager;
import tasks.Task;
import tasks.TaskCompletionSource;
import tokens.TokenProvider;
import app.util2.Logger;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

// Fetches the FCM push token and passes it to uploadApnsToken.
public final class FcmTokenRefresher extends AccountManager {
  private static final int TOKEN_IDLE = 1;
  private static final int TOKEN_FETCHING = 2;
  public int tokenState;

  public FcmTokenRefresher(AccountSource account, AccountListener listener) {
    super(account, listener);
    tokenState = TOKEN_IDLE;
  }

  @Override
  public final void onForeground() {
    super.onForeground();
    fetchToken();
  }

  @Override
  public final void onAccountLogout() {
    resetDisposables();
    tokenState = TOKEN_IDLE;
  }

  @Override
  public final void onAccountChanged() {
    resetDisposables();
    fetchToken();
  }

  public final void fetchToken() {
    if (((UserSettingsManager) session).getUid() <= 0L || tokenState != TOKEN_IDLE) return;
    tokenState = TOKEN_FETCHING;
    try {
      // Get the current FCM token
      com.google.firebase.messaging.a_2 sharedState = FirebaseMessaging.m;
      FirebaseMessaging instance;
      synchronized (FirebaseMessaging.class) {
        instance = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
      }
      TokenProvider provider = instance.b;
      Task tokenRequest;
      // When the instance has a token provider, its task is used directly; otherwise a completion
      // source is filled by an IndexedTask run on the instance's executor.
      if (provider != null) {
        tokenRequest = provider.getToken();
      } else {
        TaskCompletionSource source = new TaskCompletionSource<>();
        instance.h.execute(new IndexedTask(1, instance, source));
        tokenRequest = source.task;
      }
      tokenRequest.addSuccessListener(new PushTokenTask(this));
    } catch (Throwable e) {
      // Resetting to idle lets a later foreground or account change retry the fetch.
      tokenState = TOKEN_IDLE;
      Logger.logDebug(tag, "fcm token exception:", e.getMessage());
    }
  }
}
