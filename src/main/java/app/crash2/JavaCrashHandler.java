/*
 * Wraps a Java crash record. parseData copies the "java stacktrace" attribute, isSdkCrash and
 * getStackTrace read it back from the inherited record's data, and crash files are matched by the
 * ".java.xcrash" suffix.
 */
package app.crash2;

import java.io.File;
import java.util.HashMap;

import app.crash.BaseCrashHandler;

public final class JavaCrashHandler extends BaseCrashHandler<JavaCrashData>
{
    @Override
    public final boolean isSdkCrash()
    {
        // A null or empty trace counts as an SDK crash, as does one containing either package
        // prefix.
        if(android.text.TextUtils.isEmpty(((JavaCrashData) this.record.data).javaStackTrace) || ((JavaCrashData) this.record.data).javaStackTrace.contains("cn.rongcloud") ||
                ((JavaCrashData) this.record.data).javaStackTrace.contains("io.rong")) return true;

        return false;
    }

    @Override
    public final Object parseData(HashMap parsedAttributes)
    {
        final JavaCrashData data = new JavaCrashData();
        // A missing attribute leaves the field null.
        data.javaStackTrace = (String) parsedAttributes.get("java stacktrace");

        return data;
    }

    @Override
    public final File[] getCrashFiles()
    {
        return cn.rongcloud.xcrash.f_2.b(new String[] {".java.xcrash"});
    }

    @Override
    public final String getStackTrace()
    {
        return ((JavaCrashData) record.data).javaStackTrace;
    }

    @Override
    public final String getLogTag()
    {
        return "L-crash_java-S";
    }
}
