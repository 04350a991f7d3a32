// Stand-in for a Play services continuation lambda (app.callback.ErrorAction in this code): passes on
// the outcome of the task it follows.
package app.callback;

import tasks.Consumer;
import tasks.Task;

public final class ErrorAction implements Consumer {
    public final int kind;

    public ErrorAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Task task) {
        return task.getResult();
    }
}
