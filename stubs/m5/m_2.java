// Stand-in for Firebase Realtime Database's ValueEventListener.
package m5;

public interface m_2 {
    void a(a_2 snapshot);

    void b(b_2 error);
}
