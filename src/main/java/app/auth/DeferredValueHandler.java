/*
 * Stores what the provider passed to d yields in the holder's value, replacing whatever was there
 * before.
 */
package app.auth;

public final class DeferredValueHandler implements i6.a_2 {
    public final int mode;
    public final ValueHolder holder;

    public DeferredValueHandler(ValueHolder valueHolder, int mode) {
        this.mode = mode;
        this.holder = valueHolder;
    }

    @Override
    public final void d(i6.c_2 provider) {
        this.holder.value.set(provider.get());
    }
}
