// Stand-in for a Firebase-internal result holder (used by the library role merged into
// app/account2/CallbackAdapter): keeps the result or the error a background step ended with.
package app.completion;

public class ResultHandler {
    public Object result;
    public Exception exception;

    public synchronized void setResult(Object result) {
        this.result = result;
    }

    public synchronized void setException(Exception e) {
        this.exception = e;
    }
}
