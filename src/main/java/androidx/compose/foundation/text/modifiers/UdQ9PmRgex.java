/*
 * Wraps a SelectionController as a no-argument function. invoke passes the controller to one of
 * three static SelectionController methods, chosen by the kind given at construction, and returns
 * that method's result unchanged.
 */
package androidx.compose.foundation.text.modifiers;

import kotlin.jvm.functions.Function0;

public final class UdQ9PmRgex implements Function0 {
    /**
     * 0 and 1 select their own calls, and every other value reaches the default branch.
     */
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final SelectionController bXfekG2toe4hHTjvqYy9Yn;

    public UdQ9PmRgex(SelectionController controller, int kind) {
        this.fLjrh9XKnikiVuyQ6MT2c = kind;
        this.bXfekG2toe4hHTjvqYy9Yn = controller;
    }

    @Override
    public final Object invoke() {
        // The kind selects which lambda body this instance runs.
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return SelectionController.wST6vN92AveYnL25BxEon(this.bXfekG2toe4hHTjvqYy9Yn);
            case 1:
                return SelectionController.yLBikd3YRlA(this.bXfekG2toe4hHTjvqYy9Yn);
            default:
                return SelectionController.DWFROFO3pT2JW4bpSeR1NuVD4S4T(this.bXfekG2toe4hHTjvqYy9Yn);
        }
    }
}
