// Stand-in for Firebase Auth's FirebaseUser.
package com.google.firebase.auth;

public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract String getDisplayName();

    public abstract String getEmail();

    /**
     * The real method returns a Uri.
     */
    public abstract String getPhotoUrl();
}
