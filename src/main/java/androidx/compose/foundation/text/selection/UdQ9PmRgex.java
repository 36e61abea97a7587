/*
 * Wraps an OffsetProvider as a no-argument function that returns, boxed, the boolean from one of
 * two AndroidSelectionHandles_androidKt methods. Kind 0 picks SsdFKTPG3PLsNh and any other kind
 * picks wST6vN92AveYnL25BxEon.
 */
package androidx.compose.foundation.text.selection;

import kotlin.jvm.functions.Function0;

public final class UdQ9PmRgex implements Function0 {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final OffsetProvider bXfekG2toe4hHTjvqYy9Yn;

    public UdQ9PmRgex(OffsetProvider offsetProvider, int kind) {
        this.fLjrh9XKnikiVuyQ6MT2c = kind;
        this.bXfekG2toe4hHTjvqYy9Yn = offsetProvider;
    }

    @Override
    public final Object invoke() {
        // Declared as a primitive so both branches share the single boxing at the return.
        boolean result;
        // The kind selects which lambda body this instance runs.
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                result = AndroidSelectionHandles_androidKt.SsdFKTPG3PLsNh(this.bXfekG2toe4hHTjvqYy9Yn);
                break;
            default:
                result = AndroidSelectionHandles_androidKt.wST6vN92AveYnL25BxEon(this.bXfekG2toe4hHTjvqYy9Yn);
                break;
        }
        return result;
    }
}
