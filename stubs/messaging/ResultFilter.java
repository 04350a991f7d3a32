// Stand-in for a Firebase messaging executor lambda (messaging.ResultFilter in this code): runs the
// work on the calling thread.
package messaging;

public final class ResultFilter implements tasks.Executor {
    public final int kind;

    public ResultFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
