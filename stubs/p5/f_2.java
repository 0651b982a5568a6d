// Stand-in for Firebase Realtime Database's PersistentConnection type.
package p5;

public interface f_2 {
}
