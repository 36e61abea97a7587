/*
 * Binds one string to one of eighteen semantics methods in thirteen different classes, so that a
 * single Function1 class serves all of them. The constructor stores the string and a selector.
 * invoke casts its argument to SemanticsPropertyReceiver, calls the chosen static method with the
 * string first and the receiver second, and returns its result. Cases 0 to 16 are matched exactly;
 * every other value, negatives included, falls to the default target.
 */
package androidx.compose.material3;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class Tjernuk1M3EuYfjGLmMKp implements Function1 {
    /**
     * Apart from the selector, this is the only data the class holds; every branch passes it
     * unmodified as the first argument.
     */
    public final String jb6jPy77g3eOZnnjF1dl;
    // Selects which semantics block receives the string.
    public final int G0vytrwRRbo1xd6re;

    /**
     * The selector is not range-checked here. A value such as 17 or -1 is accepted and later
     * routes to WideNavigationRailKt.
     */
    public Tjernuk1M3EuYfjGLmMKp(String tag, int i) {
        this.G0vytrwRRbo1xd6re = i;
        this.jb6jPy77g3eOZnnjF1dl = tag;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.G0vytrwRRbo1xd6re) {
            case 0: {
                // Each case repeats the same cast, so passing anything other than a
                // SemanticsPropertyReceiver throws ClassCastException in every branch.
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) object;
                return DatePickerKt$DatePickerContent$2$4$2.y9Jg0fNhbOMihXKhUxJ3u3A5vx(this.jb6jPy77g3eOZnnjF1dl, receiver);
            }
            case 1: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) object;
                return DatePickerKt$MonthsNavigation$1$1.oqAr8IszlWkfPkEb(this.jb6jPy77g3eOZnnjF1dl, receiver);
            }
            case 2: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) object;
                return DefaultBasicAlertDialogOverride$BasicAlertDialog$1.oqAr8IszlWkfPkEb(this.jb6jPy77g3eOZnnjF1dl, receiver);
            }
            case 3: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) object;
                return TimePickerKt$TimeSelector$3.oqAr8IszlWkfPkEb(this.jb6jPy77g3eOZnnjF1dl, receiver);
            }
            case 4: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) object;
                return BottomSheetDefaults.oqAr8IszlWkfPkEb(this.jb6jPy77g3eOZnnjF1dl, receiver);
            }
            case 5: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) object;
                return DatePickerDefaults.y9Jg0fNhbOMihXKhUxJ3u3A5vx(this.jb6jPy77g3eOZnnjF1dl, receiver);
            }
            // Cases 6 and 7 both target DatePickerKt but call different methods, so swapping the
            // two numbers changes behavior even though the class is the same.
            case 6: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) object;
                return DatePickerKt.nOfYHl24FSmOrKBOYLSvPEi(this.jb6jPy77g3eOZnnjF1dl, receiver);
            }
            case 7: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) object;
                return DatePickerKt.mBgmD5DtRMZj7rn2Gaf(this.jb6jPy77g3eOZnnjF1dl, receiver);
            }
            case 8: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) object;
                return IconKt.Ak7qOycJI7(this.jb6jPy77g3eOZnnjF1dl, receiver);
            }
            case 9: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) object;
                return ModalBottomSheetKt.PwMnFf0RXIW6Va7ySUQfDfZxSw(this.jb6jPy77g3eOZnnjF1dl, receiver);
            }
            case 10: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) object;
                return NavigationDrawerKt.B7LVprNVqWlAJTcFuEoGVxt3ys(this.jb6jPy77g3eOZnnjF1dl, receiver);
            }
            // Cases 11 and 12 likewise split between two SliderKt methods.
            case 11: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) object;
                return SliderKt.RqQsfY6l6i(this.jb6jPy77g3eOZnnjF1dl, receiver);
            }
            case 12: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) object;
                return SliderKt.PwMnFf0RXIW6Va7ySUQfDfZxSw(this.jb6jPy77g3eOZnnjF1dl, receiver);
            }
            // Cases 13 to 16 reach four distinct TimePickerKt methods, separate from the
            // TimePickerKt$TimeSelector$3 target of case 3.
            case 13: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) object;
                return TimePickerKt.B7LVprNVqWlAJTcFuEoGVxt3ys(this.jb6jPy77g3eOZnnjF1dl, receiver);
            }
            case 14: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) object;
                return TimePickerKt.YZQz0xW2czdxBnGwKGv(this.jb6jPy77g3eOZnnjF1dl, receiver);
            }
            case 15: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) object;
                return TimePickerKt.UIsKlIb2hbmsml5Cz7Cvk376Jb(this.jb6jPy77g3eOZnnjF1dl, receiver);
            }
            case 16: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) object;
                return TimePickerKt.KXMx7xsVB3kn1H(this.jb6jPy77g3eOZnnjF1dl, receiver);
            }
            // A new target needs its own numbered case above this one, because default already
            // absorbs every unmatched selector.
            default: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) object;
                return WideNavigationRailKt.Ak7qOycJI7(this.jb6jPy77g3eOZnnjF1dl, receiver);
            }
        }
    }
}
