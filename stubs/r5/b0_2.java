// Stand-in for Firebase Realtime Database's auth token provider type.
package r5;

public interface b0_2 {
}
