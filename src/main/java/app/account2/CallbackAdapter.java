/*
 * Adapts two kinds of callback onto one object with three untyped slots whose meaning depends on
 * the method called. As an ErrorListener, the slots are a worker, a result handler and result
 * data, and the adapter waits briefly on a worker task before passing the data on. As an RxJava
 * Consumer, the slots are a picture upload task, an emitter and a command description, and a
 * protocol response is handed to RequestSender.handleResponse. Each method casts the slots to
 * different types, so calling the wrong method for how the instance was built throws
 * ClassCastException.
 */
package app.account2;

import app.completion.ResultHandler;
import app.listener.ErrorListener;
import app.worker.Worker;
import app.worker.common.ExecutorHolder;
import app.worker.common.ResultData;
import app.worker.task.WorkerTask;

import com.galbeto.pb.core.ProtocolCmd;
import com.galbeto.pb.core.ProtocolCommon;
import com.google.protobuf.InvalidProtocolBufferException;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class CallbackAdapter implements Consumer, ErrorListener {
    public final Object first;
    public final Object second;
    public final Object third;

    public CallbackAdapter(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onComplete(Exception e) {
        Worker worker = (Worker) this.first;
        ResultHandler handler = (ResultHandler) this.second;
        ResultData data = (ResultData) this.third;
        // On success, a WorkerTask is started on a fresh thread with a latch of count 1. The
        // caller then blocks until the latch opens or two seconds pass. The result is delivered
        // either way, because the value returned by await is ignored.
        if (e == null) {
            CountDownLatch latch = new CountDownLatch(1);
            new Thread(new WorkerTask(1, worker, latch)).start();
            ExecutorService executor = ExecutorHolder.executor;
            // wait up to two seconds, restoring any interrupt once the wait is over
            boolean interrupted = false;
            try {
                long remainingNanos = TimeUnit.SECONDS.toNanos(2L);
                long deadline = System.nanoTime() + remainingNanos;
                while (true) {
                    try {
                        latch.await(remainingNanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException ex) {
                        // Recomputing from the fixed deadline keeps the total wait near two
                        // seconds across interrupts. Once the time left is zero or negative, await
                        // returns at once and the loop ends.
                        remainingNanos = deadline - System.nanoTime();
                        interrupted = true;
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
            handler.setResult(data);
            return;
        }
        // An exception skips the worker entirely and goes straight to the handler.
        handler.setException(e);
    }

    @Override
    public final void accept(Object o) throws InvalidProtocolBufferException {
        PictureUploadTask request = (PictureUploadTask) this.first;
        ObservableEmitter callback = (ObservableEmitter) this.second;
        String cmdDesc = (String) this.third;
        ProtocolCmd.PackageResp resp = (ProtocolCmd.PackageResp) o;
        // request.service is passed as the manager that handleResponse logs through and whose
        // session listener it notifies.
        RequestSender.handleResponse(request.service, resp, ProtocolCommon.MultiFileItemResp.parser(), callback, cmdDesc);
    }
}
