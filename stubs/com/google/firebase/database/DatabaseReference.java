// Stand-in for Firebase Realtime Database's DatabaseReference: a location that can be written.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

import e5.q_2;
import r5.f_2;
import r5.l_2;
import u5.n_2;
import v5.b_2;
import z5.c_2;

public class DatabaseReference extends q_2 {
    public DatabaseReference(l_2 repo, f_2 path) {
        super(repo, path, w5.f_2.h);
    }

    public DatabaseReference child(String path) {
        n_2.a(path);
        f_2 childPath = c;
        for (String key : new f_2(path).keys) {
            childPath = childPath.x(c_2.b(key));
        }
        return new DatabaseReference(b, childPath);
    }

    public Task<Void> setValue(Object value) {
        return b.write(c, b_2.toPlain(value));
    }
}
