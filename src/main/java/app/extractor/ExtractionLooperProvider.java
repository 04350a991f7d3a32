/*
 * Builds a new ModuleHandler on every get() from five providers. The session, store and config
 * providers are called immediately. The listener and executor providers are wrapped with
 * Providers.lazy, so ModuleHandler receives Lazy handles for those two rather than resolved
 * objects.
 */
package app.extractor;

import java.util.concurrent.Executor;

public final class ExtractionLooperProvider implements common.Provider {
   public final common.Provider<ExtractionConfig> configProvider;
   public final common.Provider<Executor> executorProvider;
   public final common.Provider<ProgressListener> listenerProvider;
   public final common.Provider<SessionSource> sessionProvider;
   public final common.Provider<SessionStore> storeProvider;

   public ExtractionLooperProvider(common.Provider<SessionSource> sessionProvider, common.Provider<ProgressListener> listenerProvider, common.Provider<SessionStore> storeProvider, common.Provider<Executor> executorProvider, common.Provider<ExtractionConfig> configProvider) {
      this.sessionProvider = sessionProvider;
      this.listenerProvider = listenerProvider;
      this.storeProvider = storeProvider;
      this.executorProvider = executorProvider;
      this.configProvider = configProvider;
   }

   @Override
   public final Object get() {
      Object session = this.sessionProvider.get();
      common.Lazy listener = common.Providers.lazy(this.listenerProvider);
      Object store = this.storeProvider.get();
      common.Lazy executor = common.Providers.lazy(this.executorProvider);
      Object config = this.configProvider.get();
      // The casts are needed because the locals are typed Object. They throw ClassCastException if
      // a provider returns another type.
      return new ModuleHandler((SessionSource)session, listener, (SessionStore)store, executor, (ExtractionConfig)config);
   }
}
