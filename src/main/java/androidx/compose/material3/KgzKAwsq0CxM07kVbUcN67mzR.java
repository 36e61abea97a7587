/*
 * Captures two strings and, on invoke, passes them together with the SemanticsPropertyReceiver it
 * receives to one of four date input or date range functions, returning that call's result. Unlike
 * the other constructors here, this one takes kind directly from the caller.
 */
package androidx.compose.material3;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class KgzKAwsq0CxM07kVbUcN67mzR implements Function1 {
    // Selects which of the lambda bodies invoke runs.
    public final int kind;
    public final String firstText;
    public final String secondText;

    /**
     * No range check is done on kind; any value outside 0 to 2 behaves like the default case.
     */
    public KgzKAwsq0CxM07kVbUcN67mzR(String firstText, String secondText, int kind) {
        this.kind = kind;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // Kind 0 goes to the date input target, 1 and 2 go to two date range input targets, and
        // any other value, including a negative one, goes to DateRangePickerDefaults.
        switch (this.kind) {
            case 0:
                // Every branch casts the argument the same way, so a non-SemanticsPropertyReceiver
                // argument throws ClassCastException whichever branch runs.
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) p1;
                return DateInputKt$DateInputContent$2.wST6vN92AveYnL25BxEon(this.firstText, this.secondText, semanticsPropertyReceiver);
            case 1:
                SemanticsPropertyReceiver semanticsPropertyReceiver2 = (SemanticsPropertyReceiver) p1;
                return DateRangeInputKt$DateRangeInputContent$2$2.wST6vN92AveYnL25BxEon(this.firstText, this.secondText, semanticsPropertyReceiver2);
            case 2:
                SemanticsPropertyReceiver semanticsPropertyReceiver3 = (SemanticsPropertyReceiver) p1;
                return DateRangeInputKt$DateRangeInputContent$2$5.wST6vN92AveYnL25BxEon(this.firstText, this.secondText, semanticsPropertyReceiver3);
            default:
                SemanticsPropertyReceiver semanticsPropertyReceiver4 = (SemanticsPropertyReceiver) p1;
                return DateRangePickerDefaults.Uq3Xnow2m8IaYiWKzwGlwZInKQ(this.firstText, this.secondText, semanticsPropertyReceiver4);
        }
    }
}
