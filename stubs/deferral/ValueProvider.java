// Stand-in for Firebase components' Provider (deferral.ValueProvider in this code).
package deferral;

public interface ValueProvider {
    Object get();
}
