/*
 * Sends a chunk-transferred notification to the remote service. The Bundle names the session, the
 * module, the slice and the chunk number. The reply goes to a ServiceCallback built on callback.
 * If the call throws a RemoteException, it is logged and set on callback instead, so callback is
 * involved on both paths.
 */
package app.extractor;

import android.os.Bundle;
import android.os.RemoteException;

public final class ChunkTransferredNotifier extends common.RemoteTask {
   public final tasks.TaskCompletionSource callback;
   public final int chunkNumber;
   public final String moduleName;
   public final ServiceClient owner;
   public final String sliceId;
   public final int sessionId;

   /**
    * source goes to the RemoteTask base. callback is kept separately and is the task this class
    * completes with an exception on failure.
    */
   public ChunkTransferredNotifier(ServiceClient owner, tasks.TaskCompletionSource source, int sessionId, String moduleName, String sliceId, int chunkNumber, tasks.TaskCompletionSource callback) {
      super(source);
      this.owner = owner;
      this.sessionId = sessionId;
      this.moduleName = moduleName;
      this.sliceId = sliceId;
      this.chunkNumber = chunkNumber;
      this.callback = callback;
   }

   @Override
   public final void execute() {
      try {
         ServiceClient client = this.owner;
         common.RemoteService service = client.connection.service;
         String packageName = client.packageName;
         // A new Bundle is built on each execute() call. It holds only the four values captured at
         // construction.
         Bundle bundle = new Bundle();
         bundle.putInt("session_id", this.sessionId);
         bundle.putString("module_name", this.moduleName);
         bundle.putString("slice_id", this.sliceId);
         bundle.putInt("chunk_number", this.chunkNumber);
         service.notifyChunkTransferred(packageName, bundle, ServiceClient.options(), new ServiceCallback<>(this.owner, this.callback));
      } catch (RemoteException e) {
         ServiceClient.logger.error(e, "notifyChunkTransferred");
         this.callback.setException(new RuntimeException(e));
      }

   }
}
