/*
 * Reports the app's background state to the held connection: true calls c with the key
 * "app_in_background", and false calls h with the same key.
 */
package app.auth;

import p5.s_2;

public final class AppBackgroundListener implements n4.f_2 {
    public final p5.f_2 connection;

    public AppBackgroundListener(s_2 connection) {
        this.connection = connection;
    }

    @Override
    public final void a(boolean inBackground) {
        if(inBackground) {
            ((s_2)connection).c("app_in_background");
            return;
        }
        ((s_2)connection).h("app_in_background");
    }
}
