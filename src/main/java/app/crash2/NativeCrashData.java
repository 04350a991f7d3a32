package app.crash2;

public final class NativeCrashData
{
    public String abortMessage;
    public String code;
    public String backTrace;
    public String javaStackTrace;

    @Override
    public final String toString()
    {
        // Fields are printed in a different order from their declaration, starting with
        // javaStackTrace.
        StringBuilder sb = androidx.activity.b_2.i("NativeCrashData{javaStackTrace='");
        androidx.activity.result.d_2.e(sb, javaStackTrace, '\'', ", abortMessage='");
        androidx.activity.result.d_2.e(sb, abortMessage, '\'', ", code='");
        androidx.activity.result.d_2.e(sb, code, '\'', ", backTrace='");
        sb.append(backTrace);
        sb.append('\'');
        sb.append('}');

        return sb.toString();
    }
}
