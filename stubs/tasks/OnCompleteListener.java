// Stand-in for Play services' OnCompleteListener (tasks.OnCompleteListener).
package tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
