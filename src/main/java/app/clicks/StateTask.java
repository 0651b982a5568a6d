/*
 * Holds one state until run, then hands it to the helper's setState, so the call can be queued and
 * made later on whichever thread runs it.
 */
package app.clicks;

public final class StateTask implements Runnable {
    public final int state;
    public final int mode;
    public final FocusAndEmojiHelper helper;

    public StateTask(int state, int mode, FocusAndEmojiHelper helper) {
        this.state = state;
        this.mode = mode;
        this.helper = helper;
    }

    @Override
    public final void run() {
        helper.setState(state);
    }
}
