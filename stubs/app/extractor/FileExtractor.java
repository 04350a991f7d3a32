// Stand-in for Play Core's split file extractor (app.extractor.FileExtractor in this code): works in
// the app's split cache directory.
package app.extractor;

import android.content.Context;

import java.io.File;

public final class FileExtractor {
    public final File directory;

    public FileExtractor(Context context) {
        directory = new File(context.getFilesDir(), "splitcompat");
    }
}
