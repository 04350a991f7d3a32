// Stand-in for a Firebase on-disk store read under a lock (persistence.LocalStore in this code).
package persistence;

public interface LocalStore {
    Object fetch();
}
