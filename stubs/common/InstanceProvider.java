// Stand-in for Play Core's instance provider (common.InstanceProvider in this code): always gives the
// one instance it holds.
package common;

public final class InstanceProvider<T> implements Provider<T> {
    private final T instance;

    public InstanceProvider(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }
}
