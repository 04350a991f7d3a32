// Stand-in for Play Core's split file cache (app.extractor.FileCache in this code): cached files are
// named "<version>_<name>", and the version provider gives the current version.
package app.extractor;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public final class FileCache {
    public final File directory;
    public final VersionProvider versionProvider;

    public FileCache(File directory, VersionProvider versionProvider) {
        this.directory = directory;
        this.versionProvider = versionProvider;
    }

    public ArrayList<File> cacheFiles() {
        File[] files = directory.listFiles();
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }

    /** The version in a cached file's name, or -1. */
    public static int versionOf(File file) {
        String name = file.getName();
        int cut = name.indexOf('_');
        try {
            return cut < 0 ? -1 : Integer.parseInt(name.substring(0, cut));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public static void deleteFile(File file) {
        if (file.isDirectory()) for (File f : file.listFiles()) deleteFile(f);
        file.delete();
    }

    public interface VersionProvider {
        int currentVersion();
    }
}
