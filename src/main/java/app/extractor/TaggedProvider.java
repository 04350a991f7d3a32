/*
 * Serves two unrelated values from one Provider type, chosen by kind. Kind 0 yields a ChunkHandler
 * built from the wrapped provider's SessionSource. Any other kind yields a directory path string
 * read from the application's manifest metadata.
 */
package app.extractor;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

// Kind 0 provides a chunk handler; any other kind reads "local_testing_dir" from the application metadata.
public final class TaggedProvider implements common.Provider {
   public final int kind;
   public final common.Provider provider;

   public TaggedProvider(common.Provider provider, int kind) {
      this.kind = kind;
      this.provider = provider;
   }

   @Override
   public final Object get() {
      switch (this.kind) {
         case 0:
            Object session = this.provider.get();
            return new ChunkHandler((SessionSource)session);
         default:
            // For these kinds the wrapped provider must be a ContextProvider, or the cast throws
            // ClassCastException.
            Context context = ((ContextProvider)this.provider).get();

            BaseBundle metaData;
            try {
               // Flag 128 is PackageManager.GET_META_DATA; without it the returned ApplicationInfo
               // carries no metaData.
               metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            } catch (PackageManager.NameNotFoundException e) {
               // A package-lookup failure or absent metadata yields null rather than an exception.
               return null;
            }

            if (metaData == null) {
               return null;
            }

            return metaData.getString("local_testing_dir");
      }
   }
}
