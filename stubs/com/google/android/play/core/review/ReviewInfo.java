// Stand-in for Play Core's ReviewInfo: the ticket for one review flow that the Play Store hands out.
package com.google.android.play.core.review;

public final class ReviewInfo {
}
