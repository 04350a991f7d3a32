// Stand-in for Firebase Analytics' client (analytics.AnalyticsExecutor in this code): runs its
// tasks and keeps the user id that events would carry.
package analytics;

public final class AnalyticsExecutor {
    public String userId;

    public void execute(Runnable task) {
        task.run();
    }
}
