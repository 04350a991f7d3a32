// Stand-in for Play Core's ReviewManager wrapper (review.ReviewFlow in this code): holds the review
// service in manager.
package review;

public final class ReviewFlow {
    public final Object manager;

    public ReviewFlow(Object manager) {
        this.manager = manager;
    }
}
