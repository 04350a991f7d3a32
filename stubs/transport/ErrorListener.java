// Stand-in for Firebase datatransport's send error listener (transport.ErrorListener in this code).
package transport;

public interface ErrorListener {
    void onError(Exception error);
}
