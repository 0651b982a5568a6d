/*
 * Holds an empty AtomicReference next to the auth provider and registers a DeferredValueHandler on
 * the provider during construction, using handler code 15 for mode 1 and 14 for any other mode.
 */
package app.auth;

import java.util.concurrent.atomic.AtomicReference;

import r5.b0_2;

import x4.r_2;

public final class ValueHolder implements b0_2 {
    public final i6.b_2 source;
    public final AtomicReference value;
    public final int mode;

    public ValueHolder(i6.b_2 authProvider, int value) {
        this.mode = value;
        // In both branches, every field is assigned before this is handed to the handler.
        switch(value) {
            case 1: {
                this.value = new AtomicReference();
                this.source = authProvider;
                ((r_2)authProvider).a(new DeferredValueHandler(this, 15));
                return;
            }
            default: {
                this.source = authProvider;
                this.value = new AtomicReference();
                ((r_2)authProvider).a(new DeferredValueHandler(this, 14));
            }
        }
    }

}
