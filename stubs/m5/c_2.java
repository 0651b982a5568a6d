// Stand-in for Firebase Realtime Database's DatabaseException.
package m5;

public class c_2 extends RuntimeException {
    public c_2(String message) {
        super(message);
    }
}
