// Stand-in for Firebase Realtime Database's token callback.
package p5;

public interface e_2 {
    void a(String token);

    void b(String error);
}
