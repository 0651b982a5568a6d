/*
 * Reacts to database reads for MainActivity2, with the kind given at construction picking one of
 * three behaviours in each callback. Kind 0 adds up the Long values of a snapshot and stores the
 * total, with the signed-in user's display name and photo URL, as a LeadBo under
 * LeaderBOARD/<uid>. Kind 1 formats the realCash child as rupees through the activity's shared
 * currencyFormat and shows it without the symbol in coinsView. Any other kind turns the amount
 * child into a Long for showWinningsDialog, using 0 when b() is false.
 */
package app.clicks;

import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.obmetra.jackpot.clas.LeadBo;
import com.obmetra.jackpot.main.MainActivity2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CashEventListener implements m5.m_2 {
    public final MainActivity2 activity;
    /**
     * Fixed per instance; 0 and 1 have their own branches, and every other value takes the default
     * branch in both callbacks.
     */
    public final int kind;

    public CashEventListener(MainActivity2 mainActivity2, int kind) {
        this.kind = kind;
        this.activity = mainActivity2;
    }

    @Override // m5.m_2
    public final void a(m5.a_2 snapshot) {
        // Stays null if currencyFormat or winningsText is null, and then coinsView is given null
        // text.
        String str = null;
        int i2 = 0;
        int i3 = this.kind;
        MainActivity2 mainActivity2 = this.activity;
        switch (i3) {
            case 0:
                Intrinsics.checkNotNullParameter(snapshot, "dataSnapshot");
                if (snapshot.b()) {
                    Object value = snapshot.a.a.getValue();
                    // Any other value type leaves map null, so the total stays 0 but a LeadBo is
                    // still written for a signed-in user.
                    HashMap map = value instanceof HashMap ? (HashMap) value : null;
                    // Sum all recorded winnings
                    if (map != null) {
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            Object value2 = entry.getValue();
                            // Non-Long values are skipped and each Long is narrowed to int before
                            // adding; for example, values 500 and 1200 plus a String give 1700.
                            if (value2 instanceof Long) {
                                i2 += (int) ((Number) value2).longValue();
                            }
                        }
                    }
                    FirebaseAuth firebaseAuth = mainActivity2.auth;
                    Intrinsics.checkNotNull(firebaseAuth);
                    FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();
                    // String.valueOf turns a missing user or display name into the text "null",
                    // and the same holds for the photo URL below.
                    String strValueOf = String.valueOf(firebaseUser != null ? firebaseUser.getDisplayName() : null);
                    FirebaseAuth firebaseAuth2 = mainActivity2.auth;
                    Intrinsics.checkNotNull(firebaseAuth2);
                    FirebaseUser firebaseUser2 = firebaseAuth2.getCurrentUser();
                    LeadBo leadBo = new LeadBo(strValueOf, String.valueOf(firebaseUser2 != null ? firebaseUser2.getPhotoUrl() : null), i2);
                    FirebaseAuth firebaseAuth3 = mainActivity2.auth;
                    Intrinsics.checkNotNull(firebaseAuth3);
                    FirebaseUser firebaseUser3 = firebaseAuth3.getCurrentUser();
                    // Written only for a signed-in user; setValue replaces the whole entry at that
                    // uid, so each user holds one latest total.
                    if (firebaseUser3 != null) {
                        FirebaseDatabase firebaseDatabase = mainActivity2.database;
                        Intrinsics.checkNotNull(firebaseDatabase);
                        firebaseDatabase.getReference().child("LeaderBOARD").child(firebaseUser3.getUid()).setValue(leadBo);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(snapshot, "snapshot");
                // If c(long.class) gives null, checkNotNull throws and the callback ends before
                // any formatting.
                Object realCash = snapshot.a("realCash").c(long.class);
                Intrinsics.checkNotNull(realCash);
                long longValue = ((Number) realCash).longValue();
                // currencyFormat is shared activity state: every call sets it to INR with zero
                // minimum fraction digits, and each null check skips a step rather than failing.
                NumberFormat numberFormat = mainActivity2.currencyFormat;
                if (numberFormat != null) {
                    numberFormat.setCurrency(Currency.getInstance("INR"));
                }
                NumberFormat numberFormat2 = mainActivity2.currencyFormat;
                if (numberFormat2 != null) {
                    numberFormat2.setMinimumFractionDigits(0);
                }
                NumberFormat numberFormat3 = mainActivity2.currencyFormat;
                // winningsText keeps the full text, symbol included; for example, if the format
                // yields ₹12,500, coinsView shows 12,500.
                mainActivity2.winningsText = numberFormat3 != null ? numberFormat3.format(longValue) : null;
                TextView textView = mainActivity2.coinsView;
                if (textView == null) {
                    // A null coinsView throws, naming myCoins, before any text is set.
                    Intrinsics.throwUninitializedPropertyAccessException("myCoins");
                    throw null;
                }
                String str2 = mainActivity2.winningsText;
                if (str2 != null) {
                    str = StringsKt.replace(str2, "₹", "", false);
                }
                textView.setText(str);
                return;
            default:
                Intrinsics.checkNotNullParameter(snapshot, "dataSnapshot");
                if (snapshot.b()) {
                    Object value3 = snapshot.a("amount").a.a.getValue();
                    ConcurrentHashMap concurrentHashMap = v5.b_2.a;
                    // An anonymous subclass is needed because the Long type argument can only be
                    // read at runtime from a subclass's generic superclass.
                    Type genericSuperclass = new GenericTypeIndicator<Long>() {}.getClass().getGenericSuperclass();
                    // Both guards throw m5.c_2 unless the superclass is a parameterized
                    // GenericTypeIndicator, which the subclass just above always is.
                    if (!(genericSuperclass instanceof ParameterizedType)) {
                        throw new m5.c_2("Not a direct subclass of GenericTypeIndicator: " + genericSuperclass);
                    }
                    ParameterizedType parameterizedType = (ParameterizedType) genericSuperclass;
                    if (!parameterizedType.getRawType().equals(GenericTypeIndicator.class)) {
                        throw new m5.c_2("Not a direct subclass of GenericTypeIndicator: " + genericSuperclass);
                    }
                    // The result of v5.b_2.c must be non-null, or checkNotNull throws, and it is
                    // read as a Number for the dialog.
                    Object amount = v5.b_2.c(value3, parameterizedType.getActualTypeArguments()[0]);
                    Intrinsics.checkNotNull(amount);
                    MainActivity2.showWinningsDialog(mainActivity2, ((Number) amount).longValue());
                } else {
                    // A read where b() is false still opens the dialog, with 0.
                    MainActivity2.showWinningsDialog(mainActivity2, 0L);
                }
                return;
        }
    }

    /**
     * Every kind only null-checks the error, so a failed read changes no state and shows nothing.
     */
    @Override // m5.m_2
    public final void b(m5.b_2 error) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(error, "databaseError");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(error, "error");
                break;
            default:
                Intrinsics.checkNotNullParameter(error, "databaseError");
                break;
        }
    }
}
