// Stand-in for Firebase datatransport's Transformer (transport.Transformer in this code).
package transport;

public interface Transformer {
    Object apply(Object input);
}
