/*
 * Runs submitted tasks one at a time, in order of submission, on a delegate executor. execute
 * queues a wrapper that pulls the next task once its own task finishes or throws. active is null
 * only after the queue was found empty, and that is when execute starts the chain itself.
 */
package app.callback;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public Runnable active;
    public final Executor delegate;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

    public SerialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    public final synchronized void scheduleNext() {
        Runnable next = this.tasks.poll();
        this.active = next;
        if (next != null) {
            this.delegate.execute(next);
        }

    }

    @Override
    public final synchronized void execute(Runnable command) {
        this.tasks.offer(new Runnable() {
            @Override
            public final void run() {
                // The finally keeps the chain moving even when a task throws.
                try {
                    command.run();
                } finally {
                    SerialExecutor.this.scheduleNext();
                }

            }
        });
        if (this.active == null) {
            this.scheduleNext();
        }

    }
}
