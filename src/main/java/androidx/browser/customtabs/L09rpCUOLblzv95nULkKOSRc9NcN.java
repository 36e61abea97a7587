/*
 * Runnable that carries an engagement-signals callback, a boolean and a Bundle, and when run
 * passes all three to one of four static CustomTabsSession helpers chosen by kind.
 */
package androidx.browser.customtabs;

import android.os.Bundle;

public final class L09rpCUOLblzv95nULkKOSRc9NcN implements Runnable {
    /**
     * Set from the last constructor argument; 0 and 1 route to CustomTabsSession$1 helpers, and 2
     * and every other value route to CustomTabsSession$2 helpers.
     */
    public final int kind;
    public final EngagementSignalsCallback callback;
    public final boolean flag;
    public final Bundle extras;

    public L09rpCUOLblzv95nULkKOSRc9NcN(EngagementSignalsCallback engagementSignalsCallback,boolean z, Bundle bundle,int i) {
        kind = i;
        callback = engagementSignalsCallback;
        flag = z;
        extras = bundle;
    }

    @Override
    public final void run() {
        // kind selects which session callback receives the signal
        switch (kind) {
            case 0:
                Bundle extras = this.extras;
                CustomTabsSession$1.ck11uYMa9k12Ctkqfio5zbrPC(callback,flag,extras);
                  break;
            case 1:
                extras = this.extras;
                CustomTabsSession$1.gW0WTbeS7mTQZgHehI8kT(callback,flag,extras);
                break;
            case 2:
                extras = this.extras;
                CustomTabsSession$2.Veglon4WSHgKQ8GoUCn98(callback,flag,extras);
                break;
            // Any kind outside 0 to 2, negatives included, lands here.
            default:
                extras = this.extras;
                CustomTabsSession$2.ck11uYMa9k12Ctkqfio5zbrPC(callback,flag,extras);
                break;
        }
    }
}
