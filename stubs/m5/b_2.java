// Stand-in for Firebase Realtime Database's DatabaseError (the in-memory server never cancels a read).
package m5;

public class b_2 {
}
