/*
 * Handles native crash records. parseData copies four attributes into NativeCrashData, and every
 * other method reads them back from the inherited record's data. isSdkCrash checks the Java trace
 * first and falls back to the backtrace only when the Java trace is empty. getCrashType scans
 * backtrace lines against two pattern lists. getStackTrace joins the non-empty parts in a fixed
 * order. Crash files use the ".native.xcrash" suffix.
 */
package app.crash2;

import java.io.File;
import java.util.HashMap;

import app.crash.BaseCrashHandler;
import app.sysinfo.RongLogFilter;

public final class NativeCrashHandler extends BaseCrashHandler<NativeCrashData>
{
    @Override
    public final boolean isSdkCrash()
    {
       // A non-empty Java trace decides on its own, so the backtrace is never consulted in that
       // case.
       if(!android.text.TextUtils.isEmpty(((NativeCrashData) this.record.data).javaStackTrace))
       {
           if(((NativeCrashData) this.record.data).javaStackTrace.contains("cn.rongcloud") ||
                ((NativeCrashData) this.record.data).javaStackTrace.contains("io.rong")) return true;
       }
       else
       {
           // When both the Java trace and the backtrace are empty, the crash counts as an SDK
           // crash.
           if(!android.text.TextUtils.isEmpty(((NativeCrashData) this.record.data).backTrace))
           {
               if(((NativeCrashData) this.record.data).backTrace.contains("cn.rongcloud") ||
                    ((NativeCrashData) this.record.data).backTrace.contains("io.rong")) return true;
           }
           else return true;
       }

       return false;
    }

    @Override
    public final Object parseData(HashMap parsedAttributes)
    {
        final NativeCrashData data = new NativeCrashData();
        data.javaStackTrace = (String) parsedAttributes.get("java stacktrace");
        data.abortMessage = (String) parsedAttributes.get("Abort message");
        data.code = (String) parsedAttributes.get("code");
        data.backTrace = (String) parsedAttributes.get("backtrace");

        return data;
    }

    @Override
    public final int getCrashType()
    {
        String stackTrace = ((NativeCrashData) this.record.data).backTrace;
        // With no backtrace there is nothing to scan, so the base class picks the type.
        if(android.text.TextUtils.isEmpty(stackTrace)) return super.getCrashType();

        int crashType = 0;
        if(!android.text.TextUtils.isEmpty(stackTrace))
        {
            String[] lines = stackTrace.split("\n");

            // the first backtrace line matching a pattern list decides the type
            for(String line : lines)
            {
                // Within each line the first list is checked before the second, so a line matching
                // both gives 2. If the first matching line matches only the second list, the
                // result is 1.
                if(RongLogFilter.matchesAny(line, RongLogFilter.rongSoPatterns))
                {
                    crashType = 2;
                    break;
                }
                else if(RongLogFilter.matchesAny(line, RongLogFilter.ronIMSoPatterns))
                {
                    crashType = 1;
                    break;
                }
            }
        }

        // Zero means no line matched either list, so the base class type is returned.
        return crashType != 0 ? crashType : super.getCrashType();
    }

    @Override
    public final File[] getCrashFiles()
    {
        return cn.rongcloud.xcrash.f_2.b(new String[] {".native.xcrash"});
    }

    @Override
    public final String getStackTrace()
    {
        // The order is Java trace, code, abort message, then backtrace. Each part except the
        // backtrace is followed by a newline, and if all four are empty the result is "".
        StringBuilder sb = new StringBuilder();

        if(!android.text.TextUtils.isEmpty(((NativeCrashData) this.record.data).javaStackTrace))
        {
            sb.append(((NativeCrashData) this.record.data).javaStackTrace);
            sb.append("\n");
        }

        if(!android.text.TextUtils.isEmpty(((NativeCrashData) this.record.data).code))
        {
            sb.append((((NativeCrashData) this.record.data).code));
            sb.append("\n");
        }

        if(!android.text.TextUtils.isEmpty(((NativeCrashData) this.record.data).abortMessage))
        {
            sb.append(((NativeCrashData) this.record.data).abortMessage);
            sb.append("\n");
        }

        if(!android.text.TextUtils.isEmpty(((NativeCrashData) this.record.data).backTrace)) sb.append(((NativeCrashData) this.record.data).backTrace);

        return sb.toString();
    }

    @Override
    public final String getLogTag()
    {
        return "L-crash_native-S";
    }
}
