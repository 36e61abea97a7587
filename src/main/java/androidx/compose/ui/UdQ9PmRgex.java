/*
 * Wraps a Function0 as a Runnable whose behavior is fixed by the integer tag given at
 * construction. Tag 0 hands the function to Actual_androidKt.wST6vN92AveYnL25BxEon, and any other
 * tag calls invoke on it directly.
 */
package androidx.compose.ui;

import kotlin.jvm.functions.Function0;

public final class UdQ9PmRgex implements Runnable {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final Function0 bXfekG2toe4hHTjvqYy9Yn;

    public UdQ9PmRgex(Function0 function0, int i) {
        this.fLjrh9XKnikiVuyQ6MT2c = i;
        this.bXfekG2toe4hHTjvqYy9Yn = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The tag is final, so each instance takes the same branch on every run; values such as 1
        // or -5 all reach the direct invoke.
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                Actual_androidKt.wST6vN92AveYnL25BxEon(this.bXfekG2toe4hHTjvqYy9Yn);
                return;
            default:
                this.bXfekG2toe4hHTjvqYy9Yn.invoke();
                return;
        }
    }
}
