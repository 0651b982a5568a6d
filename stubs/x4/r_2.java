// Stand-in for Firebase components' OptionalProvider: a deferred value that runs its handlers once it is given.
package x4;

import i6.a_2;
import i6.b_2;
import i6.c_2;

import java.util.ArrayList;
import java.util.List;

public final class r_2 implements b_2, c_2 {
    private final List<a_2> pending = new ArrayList<>();
    private Object value;

    @Override
    public synchronized Object get() {
        return value;
    }

    @Override
    public void a(a_2 handler) {
        synchronized (this) {
            if (value == null) {
                pending.add(handler);
                return;
            }
        }
        handler.d(this);
    }

    // Gives the value and runs the handlers that waited for it.
    public void b(Object provided) {
        List<a_2> run;
        synchronized (this) {
            value = provided;
            run = new ArrayList<>(pending);
            pending.clear();
        }
        for (a_2 handler : run) handler.d(this);
    }
}
