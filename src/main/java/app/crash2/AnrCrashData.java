/*
 * Holds the main thread's ANR trace text and renders it in a one-line debug string.
 */
package app.crash2;

public final class AnrCrashData
{
    public String mainTrace;

    @Override
    public final String toString()
    {
        StringBuilder b = new StringBuilder("ANRCrashData{mainTrace='");
        b.append(this.mainTrace);
        b.append('\'');
        b.append('}');

        return b.toString();
    }
}
