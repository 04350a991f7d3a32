// Stand-in for Firebase's AnalyticsConnector (p7.a_2 in this code): registers a listener for an
// origin, returning its handle (p7.b_2), or null when one is already registered.
package p7;

public interface a_2 {
    b_2 b(String origin, s7.b_2 listener);
}
