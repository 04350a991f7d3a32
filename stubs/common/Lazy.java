// Stand-in for the dependency-injection Lazy that Play Core carries (common.Lazy in this code).
package common;

public interface Lazy<T> {
    T get();
}
