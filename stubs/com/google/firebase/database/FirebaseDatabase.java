// Stand-in for Firebase Realtime Database's FirebaseDatabase: one per process, over an in-memory repo.
package com.google.firebase.database;

import r5.f_2;
import r5.l_2;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    public l_2 c;

    /**
     * Works without an initialized FirebaseApp, unlike Firebase, whose getInstance throws
     * IllegalStateException without one.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public synchronized void a() {
        if (c == null) {
            c = new l_2();
        }
    }

    public void goOffline() {
        a();
        c.connected(false);
    }

    public void goOnline() {
        a();
        c.connected(true);
    }

    public DatabaseReference getReference() {
        a();
        return new DatabaseReference(c, new f_2(""));
    }
}
