// Stand-in for Firebase's FirebaseApp.
package n4;

public final class i_2 {
}
