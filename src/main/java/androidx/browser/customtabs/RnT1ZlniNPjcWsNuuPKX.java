/*
 * A binder death handler that passes the stored CustomTabsService$1 and session token to one of
 * two static helpers on that class. The constructor's int says whether the token is a
 * CustomTabsSessionToken (0) or an AuthTabSessionToken (any other value).
 */
package androidx.browser.customtabs;

import android.os.IBinder;

import androidx.browser.auth.AuthTabSessionToken;

public final class RnT1ZlniNPjcWsNuuPKX implements IBinder.DeathRecipient {

    public final int wST6vN92AveYnL25BxEon;
    public final CustomTabsService$1 DWFROFO3pT2JW4bpSeR1NuVD4S4T;
    public final Object yLBikd3YRlA;

    public RnT1ZlniNPjcWsNuuPKX(CustomTabsService$1 service, Object obj, int i) {
        wST6vN92AveYnL25BxEon = i;
        DWFROFO3pT2JW4bpSeR1NuVD4S4T = service;
        yLBikd3YRlA = obj;
    }

    @Override // android.os.IBinder.DeathRecipient
    public final void binderDied() {
        // The Object field is cast by the chosen branch, so a token of the other kind throws
        // ClassCastException when the binder dies.
        switch (wST6vN92AveYnL25BxEon) {
          case 0:
            CustomTabsService$1.lLLWCytjdlqXy7saU9wHgHKJt4cr(DWFROFO3pT2JW4bpSeR1NuVD4S4T, (CustomTabsSessionToken) yLBikd3YRlA);
            break;
          default:
            CustomTabsService$1.PLFwAtr02i(DWFROFO3pT2JW4bpSeR1NuVD4S4T, (AuthTabSessionToken) yLBikd3YRlA);
            break;
        }
    }
}
