package com.obmetra.jackpot;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app inside Robolectric (see README):
 *   mvn -q test-compile exec:java                                 (nobody signed in: OnboardAct)
 *   mvn -q test-compile exec:java -Dexec.args="sign-in Asha"      (signs in as Asha: Dash)
 * System.exit is needed: Robolectric's main thread is not a daemon and exec:java would wait for it.
 */
public final class AppLauncher {
    public static void main(String[] args) {
        System.setProperty("jackpot.args", String.join(" ", args));
        Result result = new JUnitCore().run(Request.method(LaunchScreen.class, "launch"));
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.out.flush();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
