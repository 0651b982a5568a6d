/*
 * Decides where the app opens. A signed-in Firebase user goes to Dash and anyone else goes to
 * OnboardAct, after which the splash closes itself at once.
 */
package com.obmetra.jackpot.oth;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.obmetra.jackpot.R;
import com.obmetra.jackpot.main.Dash;
import com.obmetra.jackpot.main.OnboardAct;

public class Splaash extends ComponentActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splaash);
        FirebaseAuth auth = FirebaseAuth.getInstance();
        Intent intent;
        if (auth.getCurrentUser() != null) {
            intent = new Intent(Splaash.this, Dash.class);
        } else {
            intent = new Intent(Splaash.this, OnboardAct.class);
        }
        // Clearing the task makes the chosen screen the new root, so pressing back leaves the app
        // instead of returning to this splash.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
