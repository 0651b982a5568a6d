// Stand-in for Firebase's listener of the app going to or coming from the background.
package n4;

public interface f_2 {
    void a(boolean background);
}
