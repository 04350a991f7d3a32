/*
 * Turns a parsed ANR record into the main thread's stack text and classifies it. parseData splits
 * the "other threads" attribute into blank-line-separated blocks, picks the first block whose
 * first line starts with a quoted "main", and joins its lines into mainTrace. isSdkCrash and
 * getStackTrace then read that text back from the inherited record's data as AnrCrashData. Crash
 * files are found by the ".anr.xcrash" suffix.
 */
package app.crash2;

import java.io.File;
import java.util.HashMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.crash.BaseCrashHandler;

public final class AnrCrashHandler extends BaseCrashHandler<AnrCrashData>
{
    @Override
    public final boolean isSdkCrash()
    {
        // An empty or null trace also counts as an SDK crash, as does a trace containing either
        // package prefix.
        if(android.text.TextUtils.isEmpty(((AnrCrashData) this.record.data).mainTrace) || ((AnrCrashData) this.record.data).mainTrace.contains("cn.rongcloud") ||
                ((AnrCrashData) this.record.data).mainTrace.contains("io.rong")) return true;

        return false;
    }

    @Override
    public final Object parseData(HashMap parsedAttributes)
    {
        final AnrCrashData data = new AnrCrashData();
        // If this attribute is missing, the split below throws NullPointerException, which the
        // catch turns into an empty trace.
        final String otherThreads = (String) parsedAttributes.get("other threads");
        StringBuilder sb;

        try
        {
            List<List<String>> threads = new ArrayList<>();
            // Blocks break at a line holding only whitespace. For example, "\"main\"\n at
            // a\n\n\"b\"" gives a two-line block and a one-line block.
            for (String block : otherThreads.split("\n\\s*\n")) threads.add(Arrays.asList(block.split("\n")));
            List<String> mainThread = null;
            // the main thread's block starts with its quoted name
            for(List<String> thread : threads)
            {
                if(thread != null && thread.size() > 0 && thread.get(0).startsWith("\"main\""))
                {
                    mainThread = thread;
                    break;
                }
            }

            if(mainThread == null || mainThread.size() == 0)
            {
                sb = null;
            }
            else
            {
                sb = new StringBuilder();
                for(String line : mainThread)
                {
                    sb.append(line);
                    sb.append("\n");
                }
            }
        }
        catch (Exception e)
        {
            sb = null;
        }

        // A failed parse or a missing main block yields "" rather than null.
        data.mainTrace = (sb != null && sb.length() > 0) ? sb.toString() : "";

        return data;
    }

    @Override
    public final File[] getCrashFiles()
    {
        return cn.rongcloud.xcrash.f_2.b(new String[] {".anr.xcrash"});
    }

    @Override
    public final String getStackTrace()
    {
        return ((AnrCrashData) record.data).mainTrace;
    }

    @Override
    public final String getLogTag()
    {
        return "L-crash_anr-S";
    }
}
