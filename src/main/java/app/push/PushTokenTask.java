/*
 * A non-empty token is handed to the refresher's uploadApnsToken, and the returned Observable is
 * subscribed with success and error handlers bound to this task; an empty token is only logged
 * under the refresher's tag.
 */
package app.push;

import app.callback.CallbackAdapter;
import app.callback.ResultDispatcher;
import app.util.ListUtils;
import app.util2.Logger;
import io.reactivex.Observable;
import tasks.OnSuccessListener;

/**
 * Receives the FCM token that FcmTokenRefresher.fetchToken asked for and uploads it.
 */
public final class PushTokenTask implements OnSuccessListener {
  public final FcmTokenRefresher outer;

  public PushTokenTask(FcmTokenRefresher outer) {
    this.outer = outer;
  }

  @Override
  public final void onSuccess(Object result) {
    // The cast assumes the task yields a String token; any other result type throws
    // ClassCastException here.
    String s = (String) result;
    if (ListUtils.isTextEmpty(s)) {
      Logger.logDebug(outer.tag, "FCM token empty");
      return;
    }
    Observable request = outer.uploadApnsToken(s);
    request.subscribe(new ResultDispatcher(this, 8), new CallbackAdapter(this, 7));
  }
}
