/*
 * Shows the leaderboard screen and attaches ScreenClickListener code 6 to its back button. It then
 * starts a one-time read of the LeaderBOARD node ordered by each entry's amount child. The ordered
 * query is built by hand: the reference's parameters are copied into a new w5.f_2 with an index on
 * amount. The snapshot goes to DataLoadCallback code 2 along with this activity.
 */
package com.obmetra.jackpot.poy;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;

import androidx.activity.ComponentActivity;

import app.clicks.ScreenClickListener;
import com.google.firebase.database.FirebaseDatabase;
import com.obmetra.jackpot.R;
import com.obmetra.jackpot.clas.adapt.LeaderboardAdapter;

import e5.q_2;

import java.util.ArrayList;

import app.billing.DataLoadCallback;

import u5.n_2;

import z5.t_2;

public class LeaderAct extends ComponentActivity {
    public ListView leaderboardList;
    public LeaderboardAdapter adapter;
    public ArrayList entries;
    public static final int DEFAULT_CODE = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leader);
        Button backButton = findViewById(R.id.leaBckButton);
        leaderboardList = findViewById(R.id.leaderboardListView);
        entries = new ArrayList<>();
        backButton.setOnClickListener(new ScreenClickListener(this, 6));
        fetchLeaderboardData();
    }
    private void fetchLeaderboardData() {
        q_2 leaderboardRef = FirebaseDatabase.getInstance()
                .getReference()
                .child("LeaderBOARD");
        // Order the leaderboard entries by their "amount" child
        n_2.a("amount");
        if (leaderboardRef.a) {
            throw new IllegalArgumentException("You can't combine multiple orderBy calls!");
        }
        r5.f_2 amountPath = new r5.f_2("amount");
        if (amountPath.size() == 0) {
            throw new IllegalArgumentException("Can't use empty path, use orderByValue() instead!");
        }
        t_2 amountIndex = new t_2(amountPath);
        r5.l_2 repo = (r5.l_2) leaderboardRef.b;
        r5.f_2 path = (r5.f_2) leaderboardRef.c;
        w5.f_2 params = (w5.f_2) leaderboardRef.d;
        // The copy carries over fields a to f unchanged and replaces only g with the amount index.
        // The original reference's own parameters stay as they were.
        w5.f_2 orderedParams = new w5.f_2();
        orderedParams.a = params.a;
        orderedParams.c = params.c;
        orderedParams.d = params.d;
        orderedParams.e = params.e;
        orderedParams.f = params.f;
        orderedParams.b = params.b;
        orderedParams.g = amountIndex;
        // A single read: DataLoadCallback code 2 receives the ordered snapshot once and is then
        // removed, so later leaderboard changes do not reach this screen.
        new q_2(repo, path, orderedParams).addListenerForSingleValueEvent(new DataLoadCallback(this, 2));
    }
}
