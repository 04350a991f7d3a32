// Stand-in for Play services' OnCompleteListener (tasks.OnCompleteListener).
package tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
