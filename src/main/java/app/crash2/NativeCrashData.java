/*
 * Holds the fields parsed from a native crash record (Java trace, abort message, code and native
 * backtrace) and renders all four in one debug string, printing null for any that are absent.
 */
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
        StringBuilder sb = new StringBuilder("NativeCrashData{javaStackTrace='");
        sb.append(javaStackTrace).append('\'').append(", abortMessage='");
        sb.append(abortMessage).append('\'').append(", code='");
        sb.append(code).append('\'').append(", backTrace='");
        sb.append(backTrace);
        sb.append('\'');
        sb.append('}');

        return sb.toString();
    }
}
