/*
 * Receives notice that a remote binder has died and hands the stored session token, with the
 * stored CustomTabsService$1, to one of two static methods on that class.
 */
package androidx.browser.customtabs;

import android.os.IBinder;

import androidx.browser.auth.AuthTabSessionToken;

public final class YcuFRcFJ2yIaPpxdhh implements IBinder.DeathRecipient {
    public final int oqAr8IszlWkfPkEb;
    public final CustomTabsService$1 y9Jg0fNhbOMihXKhUxJ3u3A5vx;
    public final Object UIsKlIb2hbmsml5Cz7Cvk376Jb;

    public YcuFRcFJ2yIaPpxdhh(CustomTabsService$1 customTabsService$1, Object obj, int i) {
        this.oqAr8IszlWkfPkEb = i;
        this.y9Jg0fNhbOMihXKhUxJ3u3A5vx = customTabsService$1;
        this.UIsKlIb2hbmsml5Cz7Cvk376Jb = obj;
    }

    @Override // android.os.IBinder.DeathRecipient
    public final void binderDied() {
        // Selector 0 casts the stored token to CustomTabsSessionToken and any other value casts it
        // to AuthTabSessionToken. The token's type must match the selector, which is the
        // constructor's last argument, or the cast throws.
        switch (this.oqAr8IszlWkfPkEb) {
            case 0:
                CustomTabsSessionToken token = (CustomTabsSessionToken) this.UIsKlIb2hbmsml5Cz7Cvk376Jb;
                CustomTabsService$1.SFyoVGDpJvsJu0uwYB3(this.y9Jg0fNhbOMihXKhUxJ3u3A5vx, token);
                return;
            default:
                AuthTabSessionToken token2 = (AuthTabSessionToken) this.UIsKlIb2hbmsml5Cz7Cvk376Jb;
                CustomTabsService$1.gWrvSSA0ZEmJ40q6XHbzTQuQh(this.y9Jg0fNhbOMihXKhUxJ3u3A5vx, token2);
                return;
        }
    }
}
