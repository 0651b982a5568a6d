/*
 * Turns database reads into screen updates for one of two activities; mode decides both the
 * expected snapshot shape and the type that target is cast to. Modes 0 and 1 fill an AddMonAct
 * with the balance or the ten cash-pack labels, and mode 1 also closes the progress dialog opened
 * for the read. Any other mode rebuilds a LeaderAct's ranked leaderboard. Callers must pair each
 * mode with the matching activity, because a mismatch fails at the cast.
 */
package app.billing;

import androidx.activity.ComponentActivity;

import com.obmetra.jackpot.clas.LeadBo;
import com.obmetra.jackpot.clas.LeadBoComparator;
import com.obmetra.jackpot.clas.adapt.LeaderboardAdapter;
import com.obmetra.jackpot.poy.AddMonAct;
import com.obmetra.jackpot.poy.LeaderAct;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import m5.m_2;

import y.v_2;

/**
 * A multi-purpose listener for Firebase operations.
 * It uses the 'mode' parameter to decide which activity-specific logic to run.
 * Contains:
 * 1. (mode 0) Logic for a read of the user's cash balance.
 * 2. (mode 1) Logic for a read of the ten cash pack values (cp1 to cp10) from the database.
 * 3. (other modes) The logic for fetching and sorting the global leaderboard.
 */
public final class DataLoadCallback implements m_2 {

    /**
     * Chooses the branch in both callbacks: 0 and 1 need an AddMonAct target, and every other
     * value needs a LeaderAct.
     */
    public final int mode;
    public final ComponentActivity target;
    public DataLoadCallback(ComponentActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }
    // Called if the Firebase read is cancelled.
    @Override
    public void b(m5.b_2 error) {
        // Only mode 1 reacts, closing the non-cancelable progress dialog so the screen is not left
        // blocked after a failed cash-pack read. Mode 0 and all other modes ignore the error.
        switch (mode){
            case 0:{

                break;
            }
            case 1:{
                AddMonAct t = (AddMonAct) target;
                t.progressHelper.dismiss();
                break;
            }
            default:{
                break;
            }
        }
    }
    /**
     * Modes 0 and 1 act only when snapshot.b() is true. When it is false nothing changes, and in
     * mode 1 the progress dialog stays open.
     */
    @Override
    public void a(m5.a_2 snapshot) {
        switch (mode){
            case 0:{
                if(snapshot.b()){
                    // realCash is read as a Long and unboxed. rupeeFormat adds the currency sign,
                    // which is then stripped so the balance view shows only the formatted digits.
                    long cash = (long) snapshot.a("realCash").c(Long.class);
                    AddMonAct t = (AddMonAct) target;
                    String amount = t.rupeeFormat.format(cash);
                    t.balanceView.setText(amount.replace("₹",""));
                }
                break;
            }
            case 1:{
                    if(snapshot.b()){
                        // Each cpN child is read as a String and shown unchanged in cashViewN, so
                        // the ten keys match the ten views one to one.
                        String prices1 = (String)snapshot.a("cp1").c(String.class);
                        String prices2 = (String)snapshot.a("cp2").c(String.class);
                        String prices3 = (String)snapshot.a("cp3").c(String.class);
                        String prices4 = (String)snapshot.a("cp4").c(String.class);
                        String prices5 = (String)snapshot.a("cp5").c(String.class);
                        String prices6 = (String)snapshot.a("cp6").c(String.class);
                        String prices7 = (String)snapshot.a("cp7").c(String.class);
                        String prices8 = (String)snapshot.a("cp8").c(String.class);
                        String prices9 = (String)snapshot.a("cp9").c(String.class);
                        String prices10 = (String)snapshot.a("cp10").c(String.class);
                        AddMonAct t = ((AddMonAct) target);

                        t.cashView1.setText(prices1);
                        t.cashView2.setText(prices2);
                        t.cashView3.setText(prices3);
                        t.cashView4.setText(prices4);
                        t.cashView5.setText(prices5);
                        t.cashView6.setText(prices6);
                        t.cashView7.setText(prices7);
                        t.cashView8.setText(prices8);
                        t.cashView9.setText(prices9);
                        t.cashView10.setText(prices10);
                        // Dismissed only after all ten labels are set, so the values are complete
                        // when the dialog goes away.
                        t.progressHelper.dismiss();
                    }
                break;
            }
            default:{
                LeaderAct t = ((LeaderAct) target);
                // Clearing first makes each snapshot a full rebuild rather than an append, so
                // repeated reads do not duplicate players.
                t.entries.clear();
                Iterator<m5.a_2> it = snapshot.a.iterator();
                // v_2 wraps the snapshot and its child iterator so the children can be walked with
                // a for-each loop. A child that converts to null is skipped rather than added.
                for(m5.a_2 child : (Iterable<m5.a_2>) new v_2(snapshot, it)){
                    LeadBo entry = (LeadBo) child.c(LeadBo.class);
                    if (entry != null) {
                        t.entries.add(entry);
                    }
                }

                // Sort the entries, then set the rank for each entry.
                Collections.sort(t.entries, new LeadBoComparator(this, 4));

                // Ranks are 1-based and follow the sorted order. With 35 entries, the first gets
                // rank 1 and the last gets rank 35, even though only 20 are shown.
                for (int i = 0; i < t.entries.size(); i++) {
                    ((LeadBo) t.entries.get(i)).setRank(i + 1);
                }

                // Take the top 20 entries.
                List<LeadBo> topTwentyEntries = t.entries.subList(0, Math.min(20, t.entries.size()));

                // Create and display the adapter.
                t.adapter = new LeaderboardAdapter(t, topTwentyEntries);
                // A fresh adapter over the top slice replaces the old one. min(20, size) keeps the
                // slice in range, so 5 entries give subList(0, 5) and an empty snapshot gives an
                // empty list.
                t.leaderboardList.setAdapter(t.adapter);
                t.adapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
