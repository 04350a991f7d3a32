/*
 * Builds a new ResultHandler on each get() from a session, a config and two lazy wrappers. The
 * providers in transformPERIOD and transformINDIVIDUAL are called at once. transformCONTEXT and
 * transformINSTANT are not called; they are passed through Providers.lazy, so ResultHandler
 * receives Lazy handles for them.
 */
package app.extractor;

import android.content.Context;
import android.content.Intent;

public final class CompositeProvider implements common.Provider {
   public final Object transformCONTEXT;
   public final Object transformINDIVIDUAL;
   public final Object transformINSTANT;
   public final Object transformPERIOD;

   /**
    * Each argument is stored in an Object-typed field, and get() casts all four back to
    * common.Provider.
    */
   public CompositeProvider(common.Provider sessionProvider, common.Provider lazyProvider, common.InstanceProvider instanceProvider, common.Provider configProvider) {
      this.transformPERIOD = sessionProvider;
      this.transformCONTEXT = lazyProvider;
      this.transformINSTANT = instanceProvider;
      this.transformINDIVIDUAL = configProvider;
   }

   public CompositeProvider(events.EventDispatcher dispatcher, events.EventListener listener, Intent intent, Context context) {
      this.transformINDIVIDUAL = dispatcher;
      this.transformPERIOD = listener;
      this.transformCONTEXT = intent;
      this.transformINSTANT = context;
   }

   @Override
   public final Object get() {
      Object session = ((common.Provider)this.transformPERIOD).get();
      common.Lazy lazy = common.Providers.lazy((common.Provider)this.transformCONTEXT);
      common.Lazy lazyInstance = common.Providers.lazy((common.Provider)this.transformINSTANT);
      Object config = ((common.Provider)this.transformINDIVIDUAL).get();
      // These casts throw ClassCastException if the providers return objects of other types.
      return new ResultHandler((SessionSource)session, (ExtractionConfig)config, lazy, lazyInstance);
   }
}
