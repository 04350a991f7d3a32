/*
 * Reads total RAM from the first line of /proc/meminfo and returns it as a localized size string.
 */
package app.sysinfo;

import android.content.Context;
import android.text.format.Formatter;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

/**
 * 靜態工具：讀 /proc/meminfo 取得記憶體總量位元組，再格式化。
 */
public final class MemInfoReader {

    /** 讀取/proc/meminfo取得系統總 RAM，回傳格式化為 KB/MB/GB 格式 */
    public static String getTotalMemorySize(Context context) {
        long size = 0; // bytes
        try {
            FileReader fileReader = new FileReader("/proc/meminfo");
            BufferedReader buff = new BufferedReader(fileReader, 8192);
            String line = buff.readLine();
            String[] words = line.split("\\s+");
            for (String word : words) {
                Log.i(line, word + "\t");
            }
            // The first line splits into label, number and unit, and the number is in kB, so
            // 3800000 becomes 3,891,200,000 bytes.
            size = Long.valueOf(words[1]) * 1024L;
            buff.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
        }
        // If the file is missing, size stays 0 and that zero is what gets formatted.
        return Formatter.formatFileSize(context, size);
    }
}
