// Stand-in for a Firebase-internal result value (used by the library role merged into
// app/account2/CallbackAdapter); only passed along to ResultHandler.
package app.worker.common;

public class ResultData {
}
