/*
 * Holds the Java stack trace text of a crash record and renders it in a one-line debug string.
 */
package app.crash2;

public final class JavaCrashData
{
    public String javaStackTrace;

    @Override
    public final String toString()
    {
        StringBuilder b = new StringBuilder("JavaCrashData{javaStackTrace='");
        b.append(this.javaStackTrace);
        b.append('\'');
        b.append('}');

        return b.toString();
    }
}
