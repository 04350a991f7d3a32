// Stand-in for Firebase Messaging's direct executor (messaging.ResultFilter in this code): runs work
// on the calling thread.
package messaging;

import java.util.concurrent.Executor;

public final class ResultFilter implements Executor {
    public ResultFilter(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
