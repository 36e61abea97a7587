/*
 * Binds one int to one of four picker callbacks behind a single Function1, so the same captured
 * value can go to a semantics callback or be paired with an incoming Integer.
 */
package androidx.compose.material3;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class Ok5xxxAu5AeeSxbsWV implements Function1 {
    // Selects which picker function invoke calls.
    public final int G0vytrwRRbo1xd6re;
    public final int jb6jPy77g3eOZnnjF1dl;

    public Ok5xxxAu5AeeSxbsWV(int value, int kind) {
        this.G0vytrwRRbo1xd6re = kind;
        this.jb6jPy77g3eOZnnjF1dl = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.G0vytrwRRbo1xd6re) {
            case 0:
                // Kinds 0 and 1 treat the argument as a SemanticsPropertyReceiver and pass it to
                // the two ClockFace helpers, with the captured value first.
                return TimePickerKt$ClockFace$1$2$1.oqAr8IszlWkfPkEb(this.jb6jPy77g3eOZnnjF1dl, (SemanticsPropertyReceiver) p1);
            case 1:
                return TimePickerKt$ClockFace$1$2$1$2.oqAr8IszlWkfPkEb(this.jb6jPy77g3eOZnnjF1dl, (SemanticsPropertyReceiver) p1);
            case 2:
                // Kind 2 passes the argument on as an Integer reference.
                return DatePickerKt.TLjdIiHAq01WShagH7Bp2WH0(this.jb6jPy77g3eOZnnjF1dl, (Integer) p1);
            default:
                // The default branch unboxes the argument here, which throws NullPointerException
                // on null.
                int intValue = (Integer) p1;
                return DatePickerKt.mpwuMFmfDEvE(this.jb6jPy77g3eOZnnjF1dl, intValue);
        }
    }
}
