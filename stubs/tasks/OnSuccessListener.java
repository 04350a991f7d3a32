// Stand-in for Play services' OnSuccessListener (tasks.OnSuccessListener).
package tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
