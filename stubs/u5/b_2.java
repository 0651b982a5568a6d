// Stand-in for Firebase Realtime Database's run loop executor.
package u5;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class b_2 extends ScheduledThreadPoolExecutor {
    public b_2() {
        super(1);
    }
}
