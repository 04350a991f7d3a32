// Stand-in for the xCrash library bundled (renamed) in RongCloud IMLib: g_2 is its tombstone
// parser. Reads a record written as f_2 writes them into key -> text; a non-null emergency text
// is added under "emergency".
package cn.rongcloud.xcrash;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

public class g_2 {
    public static Map<String, String> a(String path, String emergency) throws IOException {
        Map<String, String> sections = new LinkedHashMap<>();
        String key = null;
        StringBuilder text = new StringBuilder();
        for (String line : Files.readAllLines(Paths.get(path), StandardCharsets.UTF_8)) {
            if (line.startsWith("@@ ")) {
                if (key != null) sections.put(key, text.toString().trim());
                key = line.substring(3).trim();
                text.setLength(0);
            } else if (key != null) {
                text.append(line).append('\n');
            }
        }
        if (key != null) sections.put(key, text.toString().trim());
        if (emergency != null) sections.put("emergency", emergency);
        return sections;
    }
}
