package b0;

import app.clicks.FocusAndEmojiHelper;

public final class n_2 implements Runnable {
    public final int state;
    public final int mode;
    public final FocusAndEmojiHelper helper;

    public n_2(int state, int mode, FocusAndEmojiHelper helper) {
        this.state = state;
        this.mode = mode;
        this.helper = helper;
    }

    @Override
    public final void run() {
        helper.setState(state);
    }
}
