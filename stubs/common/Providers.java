// Stand-in for Play Core's provider helpers (common.Providers in this code): a Lazy that asks its
// provider once, on first use.
package common;

public final class Providers {
    public static <T> Lazy<T> lazy(Provider<T> provider) {
        return new Lazy<T>() {
            private T value;
            private boolean done;

            @Override
            public synchronized T get() {
                if (!done) {
                    value = provider.get();
                    done = true;
                }
                return value;
            }
        };
    }
}
