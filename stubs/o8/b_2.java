// Stand-in for Firebase components' Provider (o8.b_2 in this code).
package o8;

public interface b_2 {
    Object get();
}
