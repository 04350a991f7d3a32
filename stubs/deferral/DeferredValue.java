// Stand-in for Firebase components' Deferred (deferral.DeferredValue in this code): hands the
// provider to the handler once it is available.
package deferral;

public interface DeferredValue {
    void whenAvailable(Handler handler);

    interface Handler {
        void onReady(ValueProvider provider);
    }
}
