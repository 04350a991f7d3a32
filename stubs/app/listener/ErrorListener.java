// Stand-in for a Firebase-internal completion listener (a library role merged into
// app/account2/CallbackAdapter): told when a background step ends, with its error or null.
package app.listener;

public interface ErrorListener {
    void onComplete(Exception e);
}
