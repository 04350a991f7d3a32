// Stand-in for Firebase's AnalyticsConnectorHandle (p7.b_2 in this code).
package p7;

public interface b_2 {
    void unregister();
}
