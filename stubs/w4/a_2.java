// Stand-in for Firebase Auth's internal auth provider interface, implemented by FirebaseAuth.
package w4;

public interface a_2 {
}
