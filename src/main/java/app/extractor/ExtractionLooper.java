/*
 * Holds the handlers, store and listener used during extraction. In handleError it marks a failed
 * session and queues follow-up work on the store. The session's status is set to 5 under the store
 * lock, and only then is a StoreTask for the same session passed to store.execute. An
 * ExtractionException from either step is caught and logged at level 6 instead of reaching the
 * caller, so handleError returns normally.
 */
package app.extractor;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ExtractionLooper {
   public static final logging.Logger LOG = new logging.Logger("ExtractorLooper");
   public final ChunkHandler chunkHandler;
   public final ModuleHandler moduleHandler;
   public final StatusHandler statusHandler;
   public final CleanupHandler cleanup;
   public final common.Lazy<ProgressListener> listenerProvider;
   public final ResultHandler result;
   public final SessionManager sessionManager;
   public final SessionStore store;
   public final AtomicBoolean started;

   public ExtractionLooper(SessionStore store, common.Lazy<ProgressListener> listenerProvider, ResultHandler result, SessionManager sessionManager, ChunkHandler chunkHandler, ModuleHandler moduleHandler, StatusHandler statusHandler, CleanupHandler cleanup) {
      this.store = store;
      this.listenerProvider = listenerProvider;
      this.result = result;
      this.sessionManager = sessionManager;
      this.chunkHandler = chunkHandler;
      this.moduleHandler = moduleHandler;
      this.statusHandler = statusHandler;
      this.cleanup = cleanup;
      // started begins false. handleError neither reads nor changes it.
      this.started = new AtomicBoolean(false);
   }

   /**
    * sessionCount is used as the session key for both getSession and the StoreTask.
    */
   public final void handleError(int sessionCount, Exception error) {
      try {
         SessionStore store = this.store;

         // the session status is changed while the store lock is held
         try {
            store.lock.lock();
            store.getSession(sessionCount).state.status = 5;
         } finally {
            store.unlock();
         }

         store = this.store;
         store.execute(new StoreTask(store, sessionCount));
      } catch (ExtractionException e) {
         logging.Logger log = LOG;
         Object[] args = new Object[]{error.getMessage()};
         log.log(6, "Error during error handling: %s", args);
      }

   }
}
