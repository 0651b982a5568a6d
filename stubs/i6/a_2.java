// Stand-in for Firebase components' Deferred.DeferredHandler: told once a deferred value is there.
package i6;

public interface a_2 {
    void d(c_2 provider);
}
