/*
 * Long.compare with its arguments swapped avoids subtraction overflow and puts larger amounts
 * first: amounts 500 and 900 give compare(900, 500) > 0, so 900 sorts ahead, and ties return 0.
 */
package com.obmetra.jackpot.clas;

import java.util.Comparator;

// Orders leaderboard entries by amount, highest first.
public final class LeadBoComparator implements Comparator<LeadBo> {
    public final int mode;
    public final Object owner;

    public LeadBoComparator(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final int compare(LeadBo first, LeadBo second) {
        return Long.compare(second.getAmount(), first.getAmount());
    }
}
