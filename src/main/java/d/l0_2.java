package d;

import android.graphics.Typeface;

import app.clicks.FocusAndEmojiHelper;

public final class l0_2 implements Runnable {
    public final int mode;
    public final FocusAndEmojiHelper helper;
    public final Typeface typeface;

    public l0_2(int mode, FocusAndEmojiHelper helper, Typeface typeface) {
        this.mode = mode;
        this.helper = helper;
        this.typeface = typeface;
    }

    @Override
    public final void run() {
        helper.setTypeface(typeface);
    }
}
