/*
 * Pairs an executor with a listener so both are added together as one entry to FirebaseAuth's
 * auth.c collection.
 */
package app.auth;

import java.util.concurrent.ExecutorService;

import r5.a0_2;

public final class ListenerContext {
    public final ExecutorService executor;
    public final a0_2 listener;

    public ListenerContext(ExecutorService executorService, a0_2 listener) {
        this.executor = executorService;
        this.listener = listener;
    }
}
