// Stand-in for a Firebase-internal background worker (used by the library role merged into
// app/account2/CallbackAdapter); only passed along to WorkerTask.
package app.worker;

public class Worker {
}
