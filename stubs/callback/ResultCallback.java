// Stand-in for Firebase components' event publisher callback (callback.ResultCallback in this code).
package callback;

public interface ResultCallback {
}
