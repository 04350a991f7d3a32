// Stand-in for Play Core's review request (inappreview.RequestReviewTask in this code). The review
// dialog is the Play Store's; this build has none to reach, so the request fails as it does on a
// device without the Play Store.
package inappreview;

import tasks.TaskCompletionSource;

public final class RequestReviewTask implements Runnable {
    public final ReviewService service;
    public final TaskCompletionSource source;

    public RequestReviewTask(ReviewService service, TaskCompletionSource source, TaskCompletionSource result) {
        this.service = service;
        this.source = result;
    }

    @Override
    public void run() {
        source.setException(new IllegalStateException("Review Error(-1): the Play Store app is not installed"));
    }
}
