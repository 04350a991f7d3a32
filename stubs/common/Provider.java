// Stand-in for the dependency-injection Provider that Play Core carries (common.Provider in this code).
package common;

public interface Provider<T> {
    T get();
}
