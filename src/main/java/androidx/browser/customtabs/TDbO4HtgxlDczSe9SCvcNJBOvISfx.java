/*
 * Defers delivery of an engagement signal. The callback, int value and extras are captured at
 * construction and passed, unchanged, to one of two static helpers when run() executes.
 */
package androidx.browser.customtabs;

import android.os.Bundle;

public final class TDbO4HtgxlDczSe9SCvcNJBOvISfx implements Runnable {

    public final int C6OCbSyER3x0oww1ksP3vp7nJno;
    public final EngagementSignalsCallback Apii64mYBY5My1tl6jZZCHhhmb2ns;
    public final int gYM001mllhJnn6;
    public final Bundle GDsxo7P033EqP;

    /**
     * The selector is the last parameter even though it is the first field, so positional callers
     * must place it after the Bundle.
     */
    public TDbO4HtgxlDczSe9SCvcNJBOvISfx(EngagementSignalsCallback callback, int sessionId, Bundle extras, int caseIndex) {
        this.C6OCbSyER3x0oww1ksP3vp7nJno = caseIndex;
        this.Apii64mYBY5My1tl6jZZCHhhmb2ns = callback;
        this.gYM001mllhJnn6 = sessionId;
        this.GDsxo7P033EqP = extras;
    }

    // Forwards the engagement signal to the session callback selected by the case index.
    @Override
    public final void run() {
        int i = this.C6OCbSyER3x0oww1ksP3vp7nJno;
        EngagementSignalsCallback engagementSignalsCallback = this.Apii64mYBY5My1tl6jZZCHhhmb2ns;
        Bundle bundle = this.GDsxo7P033EqP;
        int i2 = this.gYM001mllhJnn6;
        switch (i) {
            case 0:
                CustomTabsSession$1.nCY3nDsVi79e2u6cQS3fQxh0pB(engagementSignalsCallback, i2, bundle);
                return;
            // Any selector other than 0 takes this branch, so only 0 reaches the first helper.
            default:
                CustomTabsSession$2.nCY3nDsVi79e2u6cQS3fQxh0pB(engagementSignalsCallback, i2, bundle);
                return;
        }
    }
}
