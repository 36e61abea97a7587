/*
 * Binds one captured object into a Function2. The selector decides both the static target and the
 * types that the object and the two call arguments are cast to.
 */
package androidx.compose.runtime;

import androidx.compose.runtime.snapshots.Snapshot;

import java.util.Set;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.BufferedChannel;

// Two-parameter lambda; the captured object is cast to the type each case needs.
public final class Pibo7FM87gNicBAmFATPMt9Y implements Function2 {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final Object bXfekG2toe4hHTjvqYy9Yn;

    public Pibo7FM87gNicBAmFATPMt9Y(Object target, int index) {
        this.fLjrh9XKnikiVuyQ6MT2c = index;
        this.bXfekG2toe4hHTjvqYy9Yn = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                // Cases 0 and 1 both take a Set and a Snapshot. They differ in whether the
                // captured object is a Recomposer or a BufferedChannel.
                return Recomposer$recompositionRunner$2.yLBikd3YRlA((Recomposer) this.bXfekG2toe4hHTjvqYy9Yn, (Set) p1, (Snapshot) p2);
            case 1:
                return SnapshotStateKt__SnapshotFlowKt$snapshotFlow$1.yLBikd3YRlA((BufferedChannel) this.bXfekG2toe4hHTjvqYy9Yn, (Set) p1, (Snapshot) p2);
            case 2:
                // Case 2 casts only the first argument to Integer and passes the second as a plain
                // Object.
                return ComposerKt.wST6vN92AveYnL25BxEon((RememberManager) this.bXfekG2toe4hHTjvqYy9Yn, (Integer) p1, p2);
            default:
                // Every selector above 2, and any negative one, treats the captured object as
                // MovableContent.
                return MovableContentKt.ebhKlYJuzwVWncFZJwUH((MovableContent) this.bXfekG2toe4hHTjvqYy9Yn, (Composer) p1, (Integer) p2);
        }
    }
}
