/*
 * Checks the first-launch route under Robolectric: after AppState.reset, the Splaash screen sends
 * the player to OnboardAct, whose sign-in button reads "Sign in with Google".
 */
package com.obmetra.jackpot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obmetra.jackpot.main.OnboardAct;
import com.obmetra.jackpot.oth.Splaash;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() {
        AppState.reset();
    }

    @Test
    public void launcherSendsANewPlayerToOnboarding() {
        Splaash splash = AppState.start(Splaash.class);
        // Robolectric only records the intent Splaash started and does not launch that activity,
        // so OnboardAct is started by hand below.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(OnboardAct.class.getName(), next.getComponent().getClassName());
        OnboardAct onboard = AppState.start(OnboardAct.class);
        assertEquals("Sign in with Google", ((android.widget.Button) onboard.findViewById(R.id.signInBtn)).getText().toString());
    }
}
