/*
 * Reacts to FirebaseAuth sign-in changes for Dash. A signed-in user gets accountListener attached
 * to their UDB node, and no user sends Dash back to onboarding.
 */
package app.clicks;

import android.content.Intent;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.obmetra.jackpot.main.Dash;
import com.obmetra.jackpot.main.OnboardAct;

public final class SignInChecker implements FirebaseAuth.AuthStateListener {
    public final Dash activity;

    public SignInChecker(Dash dash) {
        this.activity = dash;
    }

    public final void onAuthStateChanged(FirebaseAuth firebaseAuth) {
        Dash dash = this.activity;
        FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();
        if(firebaseUser != null) {
            // userRef on Dash is replaced on every signed-in callback and points at this user's
            // node.
            String uid = firebaseUser.getUid();
            // One registration, however often the sign-in is checked
            dash.userRef = dash.database.getReference().child("UDB").child(uid);
            dash.userRef.removeEventListener(dash.accountListener);
            dash.userRef.addValueEventListener(dash.accountListener);
            return;
        }
        if(firebaseUser != null) {
            dash.auth.signOut();
            Toast.makeText(dash, "You are Signed Out", Toast.LENGTH_SHORT).show();
        }
        // With no user, the helper is dismissed first, then OnboardAct is started and Dash
        // finished, so back navigation does not return to it.
        dash.sessionHelper.dismiss();
        dash.startActivity(new Intent(dash, OnboardAct.class));
        dash.finish();
    }
}
