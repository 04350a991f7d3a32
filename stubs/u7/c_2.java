// Stand-in for Crashlytics' blocking analytics event logger (u7.c_2 in this code): logs events
// through the analytics handle and waits up to a timeout in the given unit.
package u7;

import java.util.concurrent.TimeUnit;

public final class c_2 {
    public final x1.e_2 logger;
    public final TimeUnit unit;

    public c_2(x1.e_2 logger, TimeUnit unit) {
        this.logger = logger;
        this.unit = unit;
    }
}
