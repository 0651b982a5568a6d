/*
 * Holds a loaded typeface until run, then passes it to the helper's setTypeface, so the call can
 * be queued and made on whichever thread runs it.
 */
package app.clicks;

import android.graphics.Typeface;

public final class TypefaceTask implements Runnable {
    public final int mode;
    public final FocusAndEmojiHelper helper;
    public final Typeface typeface;

    public TypefaceTask(int mode, FocusAndEmojiHelper helper, Typeface typeface) {
        this.mode = mode;
        this.helper = helper;
        this.typeface = typeface;
    }

    @Override
    public final void run() {
        helper.setTypeface(typeface);
    }
}
