// Stand-in for Firebase components' Deferred (o8.a_2 in this code): a dependency that may arrive
// later, handed to its handler (a_3) once it does.
package o8;

public interface a_2 {
    void a(a_3 handler);

    interface a_3 {
        void e(b_2 provider);
    }
}
