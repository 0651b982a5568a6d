// Stand-in for Firebase Auth's FirebaseUser.
package com.google.firebase.auth;

public abstract class FirebaseUser {
    public abstract String getUid();

    // The photo URL.
    public abstract String w();
}
