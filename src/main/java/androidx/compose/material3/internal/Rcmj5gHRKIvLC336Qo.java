/*
 * Turns a captured string into a Function1 over a SemanticsPropertyReceiver by passing both to one
 * of two static helpers, chosen by the stored selector.
 */
package androidx.compose.material3.internal;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

// Applies one of two semantics lambdas using the stored text, chosen by index.
public final class Rcmj5gHRKIvLC336Qo implements Function1 {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final String bXfekG2toe4hHTjvqYy9Yn;

    public Rcmj5gHRKIvLC336Qo(String text, int index) {
        this.fLjrh9XKnikiVuyQ6MT2c = index;
        this.bXfekG2toe4hHTjvqYy9Yn = text;
    }

    @Override
    public final Object invoke(Object p1) {
        // Only selector 0 reaches the tooltip helper, and every other value goes to the text field
        // helper. An argument that is not a SemanticsPropertyReceiver throws ClassCastException at
        // the cast.
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return BasicTooltipKt$TooltipPopup$2.wST6vN92AveYnL25BxEon(this.bXfekG2toe4hHTjvqYy9Yn, (SemanticsPropertyReceiver) p1);
            default:
                return TextFieldImplKt.PLFwAtr02i(this.bXfekG2toe4hHTjvqYy9Yn, (SemanticsPropertyReceiver) p1);
        }
    }
}
