/*
 * Static wrappers around platform text and activity-option calls. One builds a grapheme-cluster
 * segment finder for given text and paint, one casts an object to SegmentFinder, one sets the
 * pending-intent background start mode, and one does nothing.
 */
package androidx.compose.foundation.text.input.internal;

import android.app.ActivityOptions;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;

public abstract class ZmS2fxmKivxj {
    public static void BpIGYuAF7Qe() {
    }

    public static void UghTxQgttkDwKMJQ4khRlnuuvwy7H(ActivityOptions activityOptions, int i) {
        activityOptions.setPendingIntentBackgroundActivityStartMode(i);
    }

    /**
     * A null argument is returned as null, and any other non-SegmentFinder object throws
     * ClassCastException.
     */
    public static SegmentFinder VOFbUP6R5fIYRomPTvtgVxEV51xu(Object obj) {
        return (SegmentFinder) obj;
    }

    public static GraphemeClusterSegmentFinder iytXDjKOZur(CharSequence charSequence, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }
}
