// Stand-in for Play services' content-provider key/value loader (app.content.ContentMapLoader in this
// code): the resolver and URI it reads, and the key and value columns.
package app.content;

import android.content.ContentResolver;
import android.net.Uri;

public final class ContentMapLoader {
    public static final String[] PROJECTION = {"key", "value"};

    public final ContentResolver contentResolver;
    public final Uri uri;

    public ContentMapLoader(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }
}
