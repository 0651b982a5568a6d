// Stand-in for Firebase Realtime Database's token change listener type.
package r5;

public interface a0_2 {
}
