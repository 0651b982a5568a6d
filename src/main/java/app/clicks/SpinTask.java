package app.clicks;

import android.media.MediaPlayer;

import com.obmetra.jackpot.main.MainActivity2;

import java.util.Random;

public final class SpinTask implements Runnable {
    // 21 starts the spin; 22 turns the reels once more
    public final int mode;
    public final MainActivity2 activity;
    // Turns still to come after this one, 100 ms apart
    public final int turnsLeft;

    static final Random random = new Random();

    public SpinTask(MainActivity2 activity, int mode) {
        this(activity, mode, 15);
    }

    public SpinTask(MainActivity2 activity, int mode, int turnsLeft) {
        this.mode = mode;
        this.activity = activity;
        this.turnsLeft = turnsLeft;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainActivity2 activity = this.activity;
        switch (mode) {
            case 21:
                // MediaPlayer.create returns null when it cannot make the player
                MediaPlayer player = activity.slotReelsPlayer;
                if (player != null) {
                    player.start();
                }
                new SpinTask(activity, 22, turnsLeft).run();
                return;
            default:
                int[] symbols = activity.reelSymbols;
                activity.reel1View.setText(String.valueOf(symbols[random.nextInt(symbols.length)]));
                activity.reel2View.setText(String.valueOf(symbols[random.nextInt(symbols.length)]));
                activity.reel3View.setText(String.valueOf(symbols[random.nextInt(symbols.length)]));
                // The last values stay one turn before the result reads them
                Runnable next = turnsLeft > 0 ? new SpinTask(activity, 22, turnsLeft - 1) : new SpinResultTask(activity, 0);
                activity.handler.postDelayed(next, 100L);
                return;
        }
    }
}
