/*
 * Tests the leaderboard screen LeaderAct against entries written under LeaderBOARD/<uid>.
 * Twenty-five entries must show as 20 rows, highest amount first, with ranks from 1. An empty
 * board shows no rows, and its back button finishes the screen.
 */
package com.obmetra.jackpot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.obmetra.jackpot.clas.LeadBo;
import com.obmetra.jackpot.poy.LeaderAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {
    @Before
    public void setUp() {
        AppState.reset();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheTopTwentyByAmountWithRanks() {
        for (int i = 0; i < 25; i++) {
            // Since 7 and 25 share no factor, i*7 mod 25 takes each value 0..24 once, so the
            // amounts are 1..25 x 100000, each once. For example, i=4 gives 28 mod 25 = 3, amount
            // 400000, name p4.
            long amount = ((i * 7) % 25 + 1) * 100000L;
            AppState.ref("LeaderBOARD/u" + i).setValue(new LeadBo("p" + amount / 100000, "", amount));
        }
        // Idle before starting the screen so the writes are in place when it reads them.
        AppState.idle();
        LeaderAct board = AppState.start(LeaderAct.class);
        ListView list = board.leaderboardList;
        ListAdapter adapter = list.getAdapter();
        assertEquals(20, adapter.getCount());
        View row = null;
        for (int i = 0; i < 20; i++) {
            // The previous row is passed back as the convertView, so a reused row must also get
            // all three texts rebound.
            row = adapter.getView(i, row, list);
            assertEquals("p" + (25 - i), text(row, R.id.userName));
            // Amounts show with grouping, e.g. 2,500,000 for the top row, p25.
            assertEquals(String.format("%,d", (25 - i) * 100000L), text(row, R.id.totalAmountWon));
            assertEquals(String.valueOf(i + 1), text(row, R.id.positionvW));
        }
    }

    @Test
    public void emptyBoardShowsNoRowsAndBackCloses() {
        LeaderAct board = AppState.start(LeaderAct.class);
        assertEquals(0, board.leaderboardList.getAdapter().getCount());
        board.findViewById(R.id.leaBckButton).performClick();
        assertTrue(board.isFinishing());
    }
}
