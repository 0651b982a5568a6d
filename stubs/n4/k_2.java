// Stand-in for Firebase's FirebaseException.
package n4;

public class k_2 extends Exception {
    public k_2(String message) {
        super(message);
    }
}
