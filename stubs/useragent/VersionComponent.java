// Stand-in for Firebase's LibraryVersionComponent (useragent.VersionComponent in this code): its
// version extractor.
package useragent;

import android.content.Context;

public final class VersionComponent {
    public interface Extractor {
        String extract(Context context);
    }
}
