/*
 * Casts both operands to Invalidation and leaves the ordering to a static helper. Elements of any
 * other type throw ClassCastException.
 */
package androidx.compose.runtime;

import java.util.Comparator;

// Orders Invalidation entries.
public final class QWxBNWfqEOb4VRwcWuLH3vyc18nB implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComposerImplKt.wST6vN92AveYnL25BxEon((Invalidation) first, (Invalidation) second);
    }
}
