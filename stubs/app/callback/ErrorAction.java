// Stand-in for Firebase Messaging's continuation after a rerouted intent (app.callback.ErrorAction in
// this code): passes on the reroute's result code.
package app.callback;

import tasks.Task;

public final class ErrorAction implements tasks.Consumer {
    public ErrorAction(int kind) {
    }

    @Override
    public Object apply(Task task) {
        return task.getResult();
    }
}
