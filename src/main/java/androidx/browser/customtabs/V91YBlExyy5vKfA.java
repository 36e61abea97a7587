/*
 * Captures an EngagementSignalsCallback, a boolean and a Bundle so a session event can be
 * delivered later as a Runnable. run() picks one of four static forwarders by the stored code and
 * passes the three captured values to it unchanged.
 */
package androidx.browser.customtabs;

import android.os.Bundle;

public final class V91YBlExyy5vKfA implements Runnable {
    // Selects which session callback run() forwards to.
    public final int qwt79icTA9878urOlskR9NKL;
    public final EngagementSignalsCallback LVY0WgbjRqxBYKmDul;
    /**
     * The boolean event value handed to whichever forwarder run() picks.
     */
    public final boolean ELE9E4Ynq67kr;
    /**
     * Extras passed through with the event; run() never reads or changes them.
     */
    public final Bundle fmbuIYzTtizwh;

    public V91YBlExyy5vKfA(EngagementSignalsCallback engagementSignalsCallback, boolean flag, Bundle bundle, int i) {
        this.qwt79icTA9878urOlskR9NKL = i;
        this.LVY0WgbjRqxBYKmDul = engagementSignalsCallback;
        this.ELE9E4Ynq67kr = flag;
        this.fmbuIYzTtizwh = bundle;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Codes 0 and 1 go to CustomTabsSession$1 helpers, while 2 and the default go to
        // CustomTabsSession$2 helpers; every branch passes the callback, flag and extras in that
        // order.
        switch (this.qwt79icTA9878urOlskR9NKL) {
            case 0: {
                boolean flag = this.ELE9E4Ynq67kr;
                Bundle extras = this.fmbuIYzTtizwh;
                CustomTabsSession$1.Il1ZAYaDTqdHr6nQJF4MrHS(this.LVY0WgbjRqxBYKmDul, flag, extras);
                return;
            }
            case 1: {
                boolean flag = this.ELE9E4Ynq67kr;
                Bundle extras = this.fmbuIYzTtizwh;
                CustomTabsSession$1.ZckeS4xIz6RFrs7Ij1GKK9(this.LVY0WgbjRqxBYKmDul, flag, extras);
                return;
            }
            case 2: {
                boolean flag = this.ELE9E4Ynq67kr;
                Bundle extras = this.fmbuIYzTtizwh;
                CustomTabsSession$2.xBqNmFIzcjYatJbFSUrf7E(this.LVY0WgbjRqxBYKmDul, flag, extras);
                return;
            }
            // Catches 3 and any unexpected code, so a bad code still reaches a forwarder instead
            // of doing nothing.
            default: {
                boolean flag = this.ELE9E4Ynq67kr;
                Bundle extras = this.fmbuIYzTtizwh;
                CustomTabsSession$2.Il1ZAYaDTqdHr6nQJF4MrHS(this.LVY0WgbjRqxBYKmDul, flag, extras);
                return;
            }
        }
    }
}
