/*
 * Records a fresh UUID against a crash log path and, only when debug mode is on, writes a JSON
 * debug dump and a one-line log entry. Subclasses name the crash type, which appears in both the
 * dump's file name and the log line.
 */
package app.crash;

import android.util.Log;

import cn.rongcloud.xcrash.f_2;
import cn.rongcloud.xcrash.g_2;
import cn.rongcloud.xcrash.k_2;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.util.UUID;

import org.json.JSONObject;

import app.compat.PermissionCompat;
import app.logging.AppContextHolder;

public abstract class CrashDumpWriter {

    public abstract String getCrashType();

    public final void writeDebugDump(String logPath, String emergency) throws Exception {
        String uuid = UUID.randomUUID().toString();
        // Runs before the debug check, so the UUID is recorded in every mode; an exception thrown
        // here escapes the method.
        f_2.a(logPath, "crash_uuid", uuid);
        if (AppContextHolder.Settings.instance.debugEnabled) {
            String message = null;
            Writer writer = null;
            try {
                // For UUID U and crash type T the name is U_T_debug.json.
                String name = String.format("%s_%s_%s.json", uuid, getCrashType(), "debug");
                File crashLogFullpath = new File(k_2.d + "/" + name);
                crashLogFullpath.createNewFile();
                // append is false, so an existing file of that name is overwritten.
                writer = new FileWriter(crashLogFullpath, false);
                JSONObject debugInfo = new JSONObject(g_2.a(logPath, emergency));
                writer.write(debugInfo.toString());
            } catch (Exception e) {
                if (AppContextHolder.Settings.instance.debugEnabled) {
                    Log.d("RongCloudLogger", "debug failed", e);
                }
            } finally {
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (Exception e) {
                    }
                }
            }
            if (logPath == null) {
                message = "(null)";
            } else {
                message = logPath;
            }
            String emergencyStr = null;
            if (emergency == null) {
                emergencyStr = "(null)";
            } else {
                emergencyStr = emergency;
            }
            String msg = getCrashType() + " <<<>>> log path: " + message + ", emergency: " + emergencyStr;
            PermissionCompat.log(msg);
        }
    }
}
