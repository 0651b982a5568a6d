package p;

import com.obmetra.jackpot.clas.LeadBo;

import java.util.Comparator;

// Orders leaderboard entries by amount, highest first.
public final class f_2 implements Comparator<LeadBo> {
    public final int mode;
    public final Object owner;

    public f_2(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final int compare(LeadBo first, LeadBo second) {
        return Long.compare(second.getAmount(), first.getAmount());
    }
}
