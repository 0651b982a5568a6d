/*
 * Routes a task outcome to the held p1_2 target. Success passes the result's field a to target.r;
 * failure either passes null to r or hands the message to a task on target's executor.
 */
package app.auth;

import androidx.recyclerview.widget.p1_2;

import app.error.MessageException;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.ScheduledExecutorService;

import v4.m_2;

public final class TaskResultListener implements OnSuccessListener, OnFailureListener {
    public final p1_2 target;

    public TaskResultListener(p1_2 tokenRequest, int mode) {
        this.target = tokenRequest;
    }

    @Override  // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception ex) {
        // Only exceptions outside n4.c_2 and MessageException reach the executor path; those two
        // types end as a null result.
        if(!(ex instanceof n4.c_2) && !(ex instanceof MessageException)) {
            ScheduledExecutorService executor = (ScheduledExecutorService)this.target.b;
            executor.execute(new r5.c_2(((p5.e_2)this.target.c), ex.getMessage(), 0));
            return;
        }
        this.target.r(null);
    }

    @Override  // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        this.target.r(((m_2)result).a);
    }
}
