/*
 * Finishes sign-in on the onboarding screen in two steps, each handled by its own instance of this
 * class. With mode 2, a successful sign-in task starts a one-time read of the player's UDB record
 * by a mode-3 instance. That instance's a then writes lastLogin or a new record, dismisses the
 * progress and replaces onboarding with Dash. A failed task or a failed read dismisses the
 * progress and shows a toast instead.
 */
package tasks;

import android.content.Intent;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.obmetra.jackpot.clas.Usi;
import com.obmetra.jackpot.main.Dash;
import com.obmetra.jackpot.main.OnboardAct;

public final class TaskListener implements OnCompleteListener, OnFailureListener, m5.m_2 {
    public final int mode;
    public final OnboardAct activity;

    public TaskListener(OnboardAct onboardAct, int mode) {
        this.mode = mode;
        this.activity = onboardAct;
    }

    @Override  // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        OnboardAct activity = this.activity;
        // Other modes, and a task that did not succeed, do nothing here; failure reaches
        // onFailure.
        if(this.mode == 2 && task.isSuccessful()) {
            // Make the player's record or note the login, once the record has been read
            String uid = activity.auth.getCurrentUser().getUid();
            // A single-value listener fires once, so the record is checked only at this sign-in.
            FirebaseDatabase.getInstance().getReference().child("UDB").child(uid).addListenerForSingleValueEvent(new TaskListener(activity, 3));
        }
    }

    @Override  // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception ex) {
        signInFailed();
    }

    @Override  // m5.m_2
    public final void a(m5.a_2 dataSnapshot) {
        OnboardAct activity = this.activity;
        FirebaseUser user = activity.auth.getCurrentUser();
        DatabaseReference userRef = FirebaseDatabase.getInstance().getReference().child("UDB").child(user.getUid());
        // When b holds, only lastLogin is replaced and the rest of the record stays; otherwise the
        // whole record is written, with activity.timestamp passed three times.
        if(dataSnapshot.b()) {
            userRef.child("lastLogin").setValue(activity.timestamp);
        }
        else {
            // Nothing names a starting amount, so a new player starts with no cash
            userRef.setValue(new Usi(user.getUid(), user.getPhotoUrl(), user.getDisplayName(), user.getEmail(), activity.timestamp, activity.timestamp,
                    activity.timestamp, "allow", 0L, false, activity.dateDay, activity.dateMonth, activity.dateYear));
        }
        activity.signInHelper.dismiss();
        activity.startActivity(new Intent(activity, Dash.class));
        // finish drops onboarding, so back from Dash does not return to it.
        activity.finish();
    }

    @Override  // m5.m_2
    public final void b(m5.b_2 dataError) {
        signInFailed();
    }

    /**
     * Shared by onFailure and b, so both failure paths end the same way.
     */
    private void signInFailed() {
        this.activity.signInHelper.dismiss();
        Toast.makeText(this.activity, "Sign in failed", Toast.LENGTH_SHORT).show();
    }
}
