// Stand-in for Google Sign-In's GoogleSignInOptions: what a sign-in asks for.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;

public final class GoogleSignInOptions {
    public static final Scope w = new Scope("email");
    public static final Scope x = new Scope("openid");
    public static final Scope y = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope z = new Scope("https://www.googleapis.com/auth/games");

    // The default sign-in: the user's id and basic profile.
    public static final GoogleSignInOptions v;

    static {
        ArrayList<Scope> scopes = new ArrayList<>();
        scopes.add(x);
        scopes.add(new Scope("profile"));
        v = new GoogleSignInOptions(3, scopes, null, false, false, false, null, null, new HashMap<>(), null);
    }

    public final ArrayList b;
    public final Account c;
    public final boolean e;
    public final boolean f;
    public final String r;
    public final String s;
    public final ArrayList t;
    public final String u;

    public GoogleSignInOptions(int version, ArrayList scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
            String hostedDomain, HashMap extensions, String logSessionId) {
        // The version and idTokenRequested arguments are dropped in this stub, while Google
        // Sign-In's options keep whether an id token is requested.
        this.b = scopes;
        this.c = account;
        this.e = serverAuthCodeRequested;
        this.f = forceCodeForRefreshToken;
        this.r = serverClientId;
        this.s = hostedDomain;
        this.t = new ArrayList<>(extensions.values());
        this.u = logSessionId;
    }

    // The extensions list keyed by position.
    public static HashMap x(ArrayList extensions) {
        HashMap<Integer, Object> map = new HashMap<>();
        for (int i = 0; i < extensions.size(); i++) {
            map.put(i, extensions.get(i));
        }
        return map;
    }
}
