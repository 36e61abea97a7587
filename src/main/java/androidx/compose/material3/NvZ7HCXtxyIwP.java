/*
 * Holds the arguments of a navigation composable so it can be called later as a Function2 that
 * takes a Composer and an int. The single constructor takes the kind from its caller. invoke
 * passes the eight stored values in constructor order, followed by the Composer and the int
 * argument, to either the NavigationBarKt function or the NavigationRailKt function.
 */
package androidx.compose.material3;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NvZ7HCXtxyIwP implements Function2 {
    // Selects the target: 0 navigation bar, else navigation rail.
    public final int G0vytrwRRbo1xd6re;
    public final Function2 jb6jPy77g3eOZnnjF1dl;
    public final Function2 TW9ZRRsi8dbikpzp6LcVdBKqKS;
    public final Function2 tulFkGrgn4DKQ8FqA1uZoQwb;
    public final Function2 LvpMmtynleSHt7fJJeGGaW5K9o7AA;
    public final boolean wpQa9kTwlSeOVL159A98MjIewk;
    public final Function0 looIJjEj1eb;
    public final Function0 MmUjBpkBUHKElTMt9g1;
    public final int SFPhmAnWyW9RN9fR2qqXO;

    /**
     * Any kind other than 0 selects the rail branch, so values such as 1 and -1 behave the same
     * way.
     */
    public NvZ7HCXtxyIwP(Function2 firstContent, Function2 secondContent, Function2 thirdContent, Function2 fourthContent, boolean enabled, Function0 firstProvider, Function0 secondProvider, int changed, int kind) {
        this.G0vytrwRRbo1xd6re = kind;
        this.jb6jPy77g3eOZnnjF1dl = firstContent;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = secondContent;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = thirdContent;
        this.LvpMmtynleSHt7fJJeGGaW5K9o7AA = fourthContent;
        this.wpQa9kTwlSeOVL159A98MjIewk = enabled;
        this.looIJjEj1eb = firstProvider;
        this.MmUjBpkBUHKElTMt9g1 = secondProvider;
        this.SFPhmAnWyW9RN9fR2qqXO = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Unboxing throws NullPointerException when the second argument is null.
        int changedValue = (Integer) p2;
        switch (this.G0vytrwRRbo1xd6re) {
            case 0:
                // Both branches use the same argument order. If the fields are reordered or
                // extended, both calls must change together.
                return NavigationBarKt.SFyoVGDpJvsJu0uwYB3(this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.tulFkGrgn4DKQ8FqA1uZoQwb, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, this.wpQa9kTwlSeOVL159A98MjIewk, this.looIJjEj1eb, this.MmUjBpkBUHKElTMt9g1, this.SFPhmAnWyW9RN9fR2qqXO, composer, changedValue);
            default:
                return NavigationRailKt.QhPqorjKEnWeZCTyt43H51sWMnv(this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.tulFkGrgn4DKQ8FqA1uZoQwb, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, this.wpQa9kTwlSeOVL159A98MjIewk, this.looIJjEj1eb, this.MmUjBpkBUHKElTMt9g1, this.SFPhmAnWyW9RN9fR2qqXO, composer, changedValue);
        }
    }
}
