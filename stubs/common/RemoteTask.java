// Stand-in for Play Core's remote task (common.RemoteTask in this code): work against a bound Play
// Store service whose outcome goes to a completion source.
package common;

import tasks.TaskCompletionSource;

public abstract class RemoteTask implements Runnable {
    public final TaskCompletionSource source;

    public RemoteTask(TaskCompletionSource source) {
        this.source = source;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            if (source != null) source.setException(e);
        }
    }
}
