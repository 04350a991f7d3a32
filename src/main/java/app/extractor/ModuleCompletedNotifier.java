/*
 * Tells the remote service that one module of a session has completed, sending session_id and
 * module_name in a Bundle. Unlike the chunk and failure notifiers, it hands the reply to a
 * ModuleCompletedCallback, which also receives sessionId, moduleName and moduleIndex. moduleIndex
 * is never placed in the Bundle and only reaches that callback.
 */
package app.extractor;

import android.os.Bundle;
import android.os.RemoteException;

public final class ModuleCompletedNotifier extends common.RemoteTask {
   public final tasks.TaskCompletionSource callback;
   public final String moduleName;
   public final int moduleIndex;
   public final ServiceClient owner;
   public final int sessionId;

   /**
    * source goes to the RemoteTask base, and callback is the task that is completed with the
    * exception on failure.
    */
   public ModuleCompletedNotifier(ServiceClient owner, tasks.TaskCompletionSource source, int sessionId, String moduleName, tasks.TaskCompletionSource callback, int moduleIndex) {
      super(source);
      this.owner = owner;
      this.sessionId = sessionId;
      this.moduleName = moduleName;
      this.callback = callback;
      this.moduleIndex = moduleIndex;
   }

   @Override
   public final void execute() {
      try {
         ServiceClient client = this.owner;
         common.RemoteService service = client.connection.service;
         // The client's packageName is sent as the first argument, beside the bundle and
         // ServiceClient.options().
         String packageName = client.packageName;
         Bundle bundle = new Bundle();
         bundle.putInt("session_id", this.sessionId);
         bundle.putString("module_name", this.moduleName);
         service.notifyModuleCompleted(packageName, bundle, ServiceClient.options(), new ModuleCompletedCallback(this.owner, this.callback, this.sessionId, this.moduleName, this.moduleIndex));
      } catch (RemoteException e) {
         // Failures are logged and reported to the callback task.
         ServiceClient.logger.error(e, "notifyModuleCompleted");
         this.callback.setException(new RuntimeException(e));
      }

   }
}
