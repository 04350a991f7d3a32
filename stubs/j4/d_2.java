// Stand-in for Firebase datatransport's LogSourceMetrics (j4.d_2 in this code): the dropped-event
// counts of one log source.
package j4;

import java.util.List;

public final class d_2 {
    /** The most drop entries kept per log source. */
    public static final int c = 100;

    public final String logSource;
    public final List<c_2> logEventDropped;

    public d_2(String logSource, List<c_2> logEventDropped) {
        this.logSource = logSource;
        this.logEventDropped = logEventDropped;
    }
}
