/*
 * Compares Views by delegating to one of two FocusSorter static comparisons, chosen by a final
 * tag. Tag 0 uses wST6vN92AveYnL25BxEon, and any other value uses DWFROFO3pT2JW4bpSeR1NuVD4S4T.
 */
package androidx.compose.ui.platform;

import android.view.View;

import java.util.Comparator;

public final class QWxBNWfqEOb4VRwcWuLH3vyc18nB implements Comparator {
    public final int fLjrh9XKnikiVuyQ6MT2c;

    public QWxBNWfqEOb4VRwcWuLH3vyc18nB(int i) {
        this.fLjrh9XKnikiVuyQ6MT2c = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Both casts happen before the switch, so a non-View element throws ClassCastException
        // under either tag.
        View view = (View) obj;
        View view2 = (View) obj2;
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return FocusSorter.wST6vN92AveYnL25BxEon(view, view2);
            default:
                return FocusSorter.DWFROFO3pT2JW4bpSeR1NuVD4S4T(view, view2);
        }
    }
}
