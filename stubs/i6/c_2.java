// Stand-in for Firebase components' Provider.
package i6;

public interface c_2 {
    Object get();
}
