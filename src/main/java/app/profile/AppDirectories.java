/*
 * Ensures a Dating folder under the public DCIM directory, with a temp subfolder, exists as a side
 * effect of class loading; no path is kept afterwards.
 */
package app.profile;

import android.os.Environment;

import java.io.File;

public final class AppDirectories {

    public static final int DEFAULT_FLAG = 0;

    // Creates DCIM/Dating/temp/ when the class is loaded
    static {
        String basePhotoPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/";

        basePhotoPath = basePhotoPath + "Dating" + "/";
        File directory = new File(basePhotoPath);
        if (!directory.exists() && !directory.mkdirs()) {
            // If Dating/ can't be made, the base becomes empty, so the next step tries the
            // relative path temp/ instead.
            basePhotoPath = "";
        }

        String fullPath = basePhotoPath + "temp" + "/";
        directory = new File(fullPath);
        if (!directory.exists()) {
            directory.mkdirs();
        }
    }
}
