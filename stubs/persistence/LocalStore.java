// Stand-in for Firebase's local persisted value (persistence.LocalStore in this code).
package persistence;

public final class LocalStore {
    private final Object value;

    public LocalStore(Object value) {
        this.value = value;
    }

    public Object fetch() {
        return value;
    }
}
