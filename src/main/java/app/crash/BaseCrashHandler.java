package app.crash;

import android.util.Log;

import cn.rongcloud.xcrash.g_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Reads the crash records of one kind (Java, native, ANR) and picks those the SDK caused.
 */
public abstract class BaseCrashHandler<T> {
    /** The record being looked at: its file and what parseData made of it. */
    public static final class Record {
        public File file;
        public Object data;
    }

    public Record record;

    public abstract boolean isSdkCrash();

    public abstract Object parseData(HashMap parsedAttributes);

    public abstract File[] getCrashFiles();

    public abstract String getStackTrace();

    public abstract String getLogTag();

    /** 1 for an IM crash, 2 for an RTC call crash. */
    public int getCrashType() {
        return 1;
    }

    /** The stack traces of the SDK's own crashes among this kind's records, each also logged. */
    public final List<String> collect() {
        List<String> traces = new ArrayList<>();
        for (File file : getCrashFiles()) {
            record = new Record();
            record.file = file;
            try {
                record.data = parseData(new HashMap<>(g_2.a(file.getPath(), null)));
            } catch (IOException e) {
                Log.w(getLogTag(), "unreadable crash record " + file, e);
                continue;
            }
            if (isSdkCrash()) {
                traces.add(getStackTrace());
                Log.w(getLogTag(), "crash type " + getCrashType() + "\n" + getStackTrace());
            }
        }
        return traces;
    }
}
