// Stand-in for Play Core's OnSuccessListener (app.tasks.SuccessCallback in this code).
package app.tasks;

public interface SuccessCallback {
    void onSuccess(Object result);
}
