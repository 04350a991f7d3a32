// Stand-in for a Firebase-internal worker step (started by the library role merged into
// app/account2/CallbackAdapter): runs and then releases the latch its caller waits on.
package app.worker.task;

import java.util.concurrent.CountDownLatch;

import app.worker.Worker;

public final class WorkerTask implements Runnable {
    public final int kind;
    public final Worker worker;
    public final CountDownLatch latch;

    public WorkerTask(int kind, Worker worker, CountDownLatch latch) {
        this.kind = kind;
        this.worker = worker;
        this.latch = latch;
    }

    @Override
    public void run() {
        latch.countDown();
    }
}
