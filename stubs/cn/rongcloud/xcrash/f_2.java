// Stand-in for the xCrash library bundled (renamed) in RongCloud IMLib: f_2 is its tombstone
// manager. A crash record is a text file of sections, each a line "@@ <key>" and then its text.
package cn.rongcloud.xcrash;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class f_2 {
    /** Appends the section key with content to the record at path. */
    public static void a(String path, String key, String content) throws IOException {
        try (Writer writer = new FileWriter(path, true)) {
            writer.write("@@ " + key + "\n" + content + "\n");
        }
    }

    /** The records in the log folder whose names end with one of suffixes, oldest first. */
    public static File[] b(String[] suffixes) {
        File[] files = k_2.d == null ? null : new File(k_2.d).listFiles((dir, name) -> {
            for (String suffix : suffixes) {
                if (name.endsWith(suffix)) return true;
            }
            return false;
        });
        if (files == null) return new File[0];
        java.util.Arrays.sort(files, (x, y) -> Long.compare(x.lastModified(), y.lastModified()));
        return files;
    }
}
