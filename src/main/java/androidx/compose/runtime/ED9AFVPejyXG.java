/*
 * Forwards a captured MovableContent, four content arguments, a Composer and a changed-flags int
 * to one of two static helpers chosen by the selector.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function6;

// Movable content lambda with four content parameters plus composer and changed flags.
public final class ED9AFVPejyXG implements Function6 {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final MovableContent bXfekG2toe4hHTjvqYy9Yn;

    public ED9AFVPejyXG(MovableContent content, int index) {
        this.fLjrh9XKnikiVuyQ6MT2c = index;
        this.bXfekG2toe4hHTjvqYy9Yn = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0: {
                Composer composer = (Composer) p5;
                // p1 to p4 pass through uncast and only the last two arguments are converted. A
                // null p6 throws NullPointerException when unboxed.
                int intValue = (Integer) p6;
                return MovableContentKt.qY6byQFSL8deTcRb3(this.bXfekG2toe4hHTjvqYy9Yn, p1, p2, p3, p4, composer, intValue);
            }
            // Any selector other than 0 lands here.
            default: {
                Composer composer = (Composer) p5;
                int intValue = (Integer) p6;
                return MovableContentKt.yLBikd3YRlA(this.bXfekG2toe4hHTjvqYy9Yn, p1, p2, p3, p4, composer, intValue);
            }
        }
    }
}
