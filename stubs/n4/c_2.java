// Stand-in for Firebase's exception for a call that needs a signed-in user.
package n4;

public class c_2 extends k_2 {
    public c_2(String message) {
        super(message);
    }
}
