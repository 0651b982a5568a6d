/*
 * Shows the settings screen and attaches a SettingsClickListener to its back button and to three
 * other buttons. Each listener receives this activity and a code from 0 to 3, and that code is
 * what tells the four buttons apart.
 */
package com.obmetra.jackpot.oth;

import android.os.Bundle;
import android.widget.Button;

import androidx.activity.ComponentActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.obmetra.jackpot.R;

import settings.SettingsClickListener;

public class SettingsActivity extends ComponentActivity {
    public FirebaseAuth auth;
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);
        Button backButton = findViewById(R.id.setBckButton);
        Button t1Button = findViewById(R.id.t1Btn);
        Button p1Button = findViewById(R.id.p1Btn);
        Button l1Button = findViewById(R.id.l1Btn);
        // auth is assigned before any listener is attached, so it is already set by the time a
        // click can be handled.
        auth = FirebaseAuth.getInstance();
        backButton.setOnClickListener(new SettingsClickListener(this, 0));
        t1Button.setOnClickListener(new SettingsClickListener(this, 1));
        p1Button.setOnClickListener(new SettingsClickListener(this, 2));
        l1Button.setOnClickListener(new SettingsClickListener(this, 3));
    }
}
