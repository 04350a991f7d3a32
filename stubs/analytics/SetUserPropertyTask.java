// Stand-in for Firebase Analytics' set-user-id task (analytics.SetUserPropertyTask in this code).
package analytics;

public final class SetUserPropertyTask implements Runnable {
    public final AnalyticsExecutor client;
    public final String value;

    public SetUserPropertyTask(AnalyticsExecutor client, String value, int kind) {
        this.client = client;
        this.value = value;
    }

    @Override
    public void run() {
        client.userId = value;
    }
}
