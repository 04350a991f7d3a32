/*
 * Serves several callbacks through one class: kind picks the branch, and first and second are cast
 * to whatever that branch needs. accept with kind 0 queues sync batches and starts DataSyncManager
 * sending; other kinds report a null email-verify result to the profile. call runs TaskArgs on a
 * TaskSource's executor, and apply either may reroute an intent (kind 3) or removes a task id from
 * a TaskRegistry.
 */
package app.account2;

import android.content.Context;
import android.content.Intent;

import app.callback.ErrorAction;
import com.galbeto.meetby.profile.FragmentUserProfile;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;
import profile.actions.TextSubmitListener;
import messaging.IntentRouter;
import messaging.ResultFilter;
import messaging.TaskRegistry;
import platform.Features;
import queue.SyncQueue;
import sources.TaskSource;
import sync.SyncRequest;
import taskargs.TaskArgs;
import tasks.Consumer;
import tasks.Task;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TaskAdapter implements io.reactivex.functions.Consumer, Callable, Consumer {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public void accept(Object result) {
        switch (kind) {
            case 0:
                DataSyncManager manager = (DataSyncManager) first;
                SyncRequest task = (SyncRequest) second;
                List result2 = (List) result;
                SyncQueue queue = task.queue;
                // Batches are appended under the queue lock that SyncSuccessConsumer also takes
                // when dropping the handled batch.
                synchronized (queue) {
                    if (result2 != null) {
                        ((LinkedList) queue.items).addAll(result2);
                    }
                }
                manager.startSyncData(task);
                break;
            default:
                TextSubmitListener owner = (TextSubmitListener) first;
                QMUIBaseDialog model = (QMUIBaseDialog) second;
                Throwable throwable = (Throwable) result;
                FragmentUserProfile.handleEmailVerifyResult(owner.profile, model, null);
                break;
        }
    }

    @Override
    public Object call() {
        TaskSource source = (TaskSource) first;
        TaskArgs args = (TaskArgs) second;
        return source.executor.execute(args);
    }

    @Override
    public Object apply(Task future) {
        Object obj;
        switch (kind) {
            case 3:
                Context context = (Context) first;
                Intent callerIntent = (Intent) second;
                Object router = IntentRouter.DEFAULT;
                // The task's result is unboxed as an Integer; only with the feature enabled and a
                // result of 402 is the intent routed again with recovery, otherwise the same task
                // is returned.
                if (Features.isEnabled() && ((Integer) future.getResult()).intValue() == 402) {
                    obj = IntentRouter.route(context, callerIntent).recover(
                            new ResultFilter(0),
                            new ErrorAction(6));
                } else {
                    obj = future;
                }
                break;
            default:
                TaskRegistry registry = (TaskRegistry) first;
                String taskId = (String) second;
                // The id is removed under the registry lock and the task is passed through
                // unchanged.
                synchronized (registry) {
                    registry.tasks.remove(taskId);
                    obj = future;
                }
                break;
        }
        return obj;
    }

    public TaskAdapter(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
