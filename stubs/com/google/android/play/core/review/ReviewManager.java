// Stand-in for Play Core's ReviewManager. The review dialog is the Play Store's; this build has none
// to reach, so a review request fails as it does on a device without the Play Store.
package com.google.android.play.core.review;

import android.app.Activity;

import tasks.Task;

public final class ReviewManager {
    public Task<ReviewInfo> requestReviewFlow() {
        Task<ReviewInfo> task = new Task<>();
        task.setException(new IllegalStateException("Review Error(-1): the Play Store app is not installed"));
        return task;
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
        Task<Void> task = new Task<>();
        task.setResult(null);
        return task;
    }
}
