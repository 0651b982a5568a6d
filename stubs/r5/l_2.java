// Stand-in for Firebase Realtime Database's Repo: the server's JSON tree in memory and its value listeners.
package r5;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.FirebaseDatabase;

import e5.q_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import m5.a_2;
import m5.m_2;

import org.json.JSONException;
import org.json.JSONObject;

import z5.IndexedNode;
import z5.Node;
import z5.t_2;

/**
 * Keeps the database as nested maps in memory and answers reads and listens from them on the main
 * thread; unlike the real Repo, nothing reaches a server, and the tree starts out holding only the
 * Cashpacks object from a bundled resource.
 */
public final class l_2 {
    public final Clock b = new Clock();
    // Maps are replaced, never changed, once stored, so snapshots can share them.
    private Object root;
    private Map<String, Object> info = info(true);
    private final List<Listen> listens = new ArrayList<>();

    public l_2() {
        // Cashpacks.json is a flat object of strings.
        try (InputStream in = FirebaseDatabase.class.getResourceAsStream("Cashpacks.json")) {
            JSONObject json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            Map<String, Object> packs = new HashMap<>();
            for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                String key = it.next();
                packs.put(key, json.get(key));
            }
            root = put(null, Collections.singletonList("Cashpacks"), 0, v5.b_2.toPlain(packs));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot load Cashpacks.json", e);
        }
    }

    public synchronized Task<Void> write(f_2 path, Object value) {
        root = put(root, path.keys, 0, value);
        changed();
        Task<Void> task = new Task<>();
        // Completes at once, whereas in Firebase a write's task finishes only once the server
        // confirms the write.
        task.complete(null, null);
        return task;
    }

    // FirebaseDatabase's goOffline() / goOnline(): ".info/connected" listeners hear the change.
    public synchronized void connected(boolean connected) {
        info = info(connected);
        changed();
    }

    private void changed() {
        for (Listen listen : listens) {
            Object now = get(listen.query.c);
            if (!Objects.equals(now, listen.seen)) {
                listen.seen = now;
                deliver(listen);
            }
        }
    }

    private static Map<String, Object> info(boolean connected) {
        return Collections.singletonMap(".info", Collections.singletonMap("connected", connected));
    }

    public synchronized void read(q_2 query, m_2 listener) {
        a_2 snapshot = snapshot(query, get(query.c));
        post(() -> listener.a(snapshot));
    }

    public synchronized void listen(q_2 query, m_2 listener) {
        Listen listen = new Listen(query, listener, get(query.c));
        listens.add(listen);
        deliver(listen);
    }

    public synchronized void unlisten(q_2 query, m_2 listener) {
        listens.removeIf(l -> l.listener == listener && l.query.c.keys.equals(query.c.keys));
    }

    private synchronized boolean listening(Listen listen) {
        return listens.contains(listen);
    }

    private void deliver(Listen listen) {
        a_2 snapshot = snapshot(listen.query, listen.seen);
        post(() -> {
            if (listening(listen)) {
                listen.listener.a(snapshot);
            }
        });
    }

    private Object get(f_2 path) {
        boolean isInfo = !path.isEmpty() && path.keys.get(0).equals(".info");
        return path.valueIn(isInfo ? info : root);
    }

    // Returns node with value stored under keys[i..], copying the maps on the way; empty maps vanish.
    private static Object put(Object node, List<String> keys, int i, Object value) {
        if (i == keys.size()) {
            return value;
        }
        Map<String, Object> map = new HashMap<>();
        if (node instanceof Map) {
            map.putAll((Map<String, Object>) node);
        }
        String key = keys.get(i);
        Object child = put(map.get(key), keys, i + 1, value);
        if (child == null) {
            map.remove(key);
        } else {
            map.put(key, child);
        }
        return map.isEmpty() ? null : map;
    }

    private static a_2 snapshot(q_2 query, Object value) {
        Object index = query.d.g;
        return new a_2(new IndexedNode(new Node(value), index instanceof t_2 ? (t_2) index : null));
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static final class Clock {
        public long b() {
            return System.currentTimeMillis();
        }
    }

    private static final class Listen {
        final q_2 query;
        final m_2 listener;
        Object seen;

        Listen(q_2 query, m_2 listener, Object seen) {
            this.query = query;
            this.listener = listener;
            this.seen = seen;
        }
    }
}
