package app.auth;

import p5.s_2;

public final class AppBackgroundListener implements n4.f_2 {
    public final p5.f_2 analytics;

    public AppBackgroundListener(s_2 s0) {
        this.analytics = s0;
    }

    @Override
    public final void a(boolean z) {
        p5.f_2 analytic = this.analytics;
        if(z) {
            ((s_2)analytic).c("app_in_background");
            return;
        }
        ((s_2)analytic).h("app_in_background");
    }
}
