/*
 * Reports a whole-session failure through the same ServiceClient connection the chunk and module
 * notifiers use. execute() is the single step. It builds the Bundle and hands callback to a
 * ServiceCallback for the reply.
 */
package app.extractor;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Notifies the remote service that a session failed, sending only session_id. A RemoteException is
 * logged and reported to callback.
 */
public final class SessionFailedNotifier extends common.RemoteTask {
   public final tasks.TaskCompletionSource callback;
   public final ServiceClient owner;
   public final int sessionId;

   /**
    * sessionId is the only payload, so no module, slice or chunk is named.
    */
   public SessionFailedNotifier(ServiceClient owner, tasks.TaskCompletionSource source, int sessionId, tasks.TaskCompletionSource callback) {
      super(source);
      this.owner = owner;
      this.sessionId = sessionId;
      this.callback = callback;
   }

   @Override
   public final void execute() {
      try {
         ServiceClient client = this.owner;
         common.RemoteService service = client.connection.service;
         String packageName = client.packageName;
         Bundle bundle = new Bundle();
         bundle.putInt("session_id", this.sessionId);
         service.notifySessionFailed(packageName, bundle, ServiceClient.options(), new ServiceCallback<>(this.owner, this.callback));
      } catch (RemoteException e) {
         ServiceClient.logger.error(e, "notifySessionFailed");
         this.callback.setException(new RuntimeException(e));
      }

   }
}
