// Stand-in for Firebase components' Deferred: a value that may come later.
package i6;

public interface b_2 {
    void a(a_2 handler);
}
