// Stand-in for Play Core's review-flow completion listener (callback.TaskCallback in this code): once
// a review request succeeds it would launch the Play Store's review dialog for the activity; a
// failed request ends here.
package callback;

import android.content.Context;

import review.ReviewFlow;
import tasks.OnCompleteListener;
import tasks.Task;

public final class TaskCallback implements OnCompleteListener {
    public final ReviewFlow flow;
    public final Context activity;

    public TaskCallback(int kind, ReviewFlow flow, Context activity) {
        this.flow = flow;
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) android.util.Log.i("PlayCore", "review flow not started: " + task.getException());
    }
}
