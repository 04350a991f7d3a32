// Stand-in for Crashlytics' executor holder (w7.m0_2 in this code).
package w7;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class m0_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();
}
