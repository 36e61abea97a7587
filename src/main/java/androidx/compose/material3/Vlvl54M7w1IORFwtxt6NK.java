/*
 * Captures the arguments of either a top app bar call or a bottom sheet scaffold call and replays
 * them as a Function2 of a Composer and a boxed Integer. The two call shapes share one set of
 * loosely typed fields. Each field holds a different kind of value depending on the constructor
 * used. invoke casts those fields back to the types expected by the branch chosen by the selector.
 * It then forwards them, with the composer and the unboxed integer, to one of two AppBarKt methods
 * (selectors 0 and 1) or to the material, not material3, BottomSheetScaffoldKt method (any other
 * selector). The second constructor always sets the selector to 2.
 */
package androidx.compose.material3;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.BottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Vlvl54M7w1IORFwtxt6NK implements Function2 {
    // Selects which app bar or bottom sheet call invoke() forwards to.
    public final int G0vytrwRRbo1xd6re;
    /**
     * First Function2 argument in every branch, set by both constructors.
     */
    public final Function2 jb6jPy77g3eOZnnjF1dl;
    /**
     * Holds the Modifier in app bar mode and the body content Function2 in bottom sheet mode. It
     * is typed Object so both constructors can share it.
     */
    public final Object TW9ZRRsi8dbikpzp6LcVdBKqKS;
    public final Function2 tulFkGrgn4DKQ8FqA1uZoQwb;
    /**
     * Navigation icon Function3 for the app bar shape, or sheet content Function2 for the bottom
     * sheet shape. Function is their common supertype.
     */
    public final Function LvpMmtynleSHt7fJJeGGaW5K9o7AA;
    public final float wpQa9kTwlSeOVL159A98MjIewk;
    /**
     * WindowInsets for the app bar shape, or overlay content Function2 for the bottom sheet shape.
     */
    public final Object looIJjEj1eb;
    /**
     * TopAppBarColors for the app bar shape, or the Function0 callback for the bottom sheet shape.
     */
    public final Object MmUjBpkBUHKElTMt9g1;
    /**
     * TopAppBarScrollBehavior for the app bar shape, or BottomSheetState for the bottom sheet
     * shape.
     */
    public final Object SFPhmAnWyW9RN9fR2qqXO;
    public final int FpjTbp2baHaGiIKrRhXTJcxGtC7O;
    public final int XTmSjt2TqsDZPwsdwJrLpgjAb;

    /**
     * The caller supplies the selector, and invoke treats only 0 and 1 as app bar calls. Each
     * field receives the value of the same kind that the casts in cases 0 and 1 expect.
     */
    public Vlvl54M7w1IORFwtxt6NK(Function2 content, Modifier modifier, Function2 actions, Function3 navigationIcon, float height, WindowInsets windowInsets, TopAppBarColors topAppBarColors, TopAppBarScrollBehavior topAppBarScrollBehavior, int changedFlags, int defaultFlags, int selector) {
        this.G0vytrwRRbo1xd6re = selector;
        this.jb6jPy77g3eOZnnjF1dl = content;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = modifier;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = actions;
        this.LvpMmtynleSHt7fJJeGGaW5K9o7AA = navigationIcon;
        this.wpQa9kTwlSeOVL159A98MjIewk = height;
        this.looIJjEj1eb = windowInsets;
        this.MmUjBpkBUHKElTMt9g1 = topAppBarColors;
        this.SFPhmAnWyW9RN9fR2qqXO = topAppBarScrollBehavior;
        this.FpjTbp2baHaGiIKrRhXTJcxGtC7O = changedFlags;
        this.XTmSjt2TqsDZPwsdwJrLpgjAb = defaultFlags;
    }

    /**
     * The selector is fixed at 2, so invoke reaches its default branch. The "content" and
     * "actions" parameters are stored in the same fields the app bar shape uses, and the remaining
     * values fill the shared Object and Function fields.
     */
    public Vlvl54M7w1IORFwtxt6NK(Function2 content, Function2 actions, Function2 bodyContent, Function2 sheetContent, Function2 overlayContent, float height, Function0 callback, int changedFlags, BottomSheetState bottomSheetState, int defaultFlags) {
        this.G0vytrwRRbo1xd6re = 2;
        this.jb6jPy77g3eOZnnjF1dl = content;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = actions;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = bodyContent;
        this.LvpMmtynleSHt7fJJeGGaW5K9o7AA = sheetContent;
        this.looIJjEj1eb = overlayContent;
        this.wpQa9kTwlSeOVL159A98MjIewk = height;
        this.MmUjBpkBUHKElTMt9g1 = callback;
        this.FpjTbp2baHaGiIKrRhXTJcxGtC7O = changedFlags;
        this.SFPhmAnWyW9RN9fR2qqXO = bottomSheetState;
        this.XTmSjt2TqsDZPwsdwJrLpgjAb = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        int i = this.G0vytrwRRbo1xd6re;
        Composer composer = (Composer) composerObj;
        switch (i) {
            // Cases 0 and 1 cast the same fields in the same way and differ only in which AppBarKt
            // method receives the arguments.
            case 0:
                Modifier modifier = (Modifier) this.TW9ZRRsi8dbikpzp6LcVdBKqKS;
                Function3 navigationIcon = (Function3) this.LvpMmtynleSHt7fJJeGGaW5K9o7AA;
                WindowInsets windowInsets = (WindowInsets) this.looIJjEj1eb;
                TopAppBarColors topAppBarColors = (TopAppBarColors) this.MmUjBpkBUHKElTMt9g1;
                TopAppBarScrollBehavior topAppBarScrollBehavior = (TopAppBarScrollBehavior) this.SFPhmAnWyW9RN9fR2qqXO;
                // Unboxing fails on a null or non-Integer second argument.
                int intValue = ((Integer) changedObj).intValue();
                return AppBarKt.iduzfQrXJu(this.jb6jPy77g3eOZnnjF1dl, modifier, this.tulFkGrgn4DKQ8FqA1uZoQwb, navigationIcon, this.wpQa9kTwlSeOVL159A98MjIewk, windowInsets, topAppBarColors, topAppBarScrollBehavior, this.FpjTbp2baHaGiIKrRhXTJcxGtC7O, this.XTmSjt2TqsDZPwsdwJrLpgjAb, composer, intValue);
            case 1:
                Modifier modifier2 = (Modifier) this.TW9ZRRsi8dbikpzp6LcVdBKqKS;
                Function3 navigationIcon2 = (Function3) this.LvpMmtynleSHt7fJJeGGaW5K9o7AA;
                WindowInsets windowInsets2 = (WindowInsets) this.looIJjEj1eb;
                TopAppBarColors topAppBarColors2 = (TopAppBarColors) this.MmUjBpkBUHKElTMt9g1;
                TopAppBarScrollBehavior topAppBarScrollBehavior2 = (TopAppBarScrollBehavior) this.SFPhmAnWyW9RN9fR2qqXO;
                int intValue2 = ((Integer) changedObj).intValue();
                return AppBarKt.QhPqorjKEnWeZCTyt43H51sWMnv(this.jb6jPy77g3eOZnnjF1dl, modifier2, this.tulFkGrgn4DKQ8FqA1uZoQwb, navigationIcon2, this.wpQa9kTwlSeOVL159A98MjIewk, windowInsets2, topAppBarColors2, topAppBarScrollBehavior2, this.FpjTbp2baHaGiIKrRhXTJcxGtC7O, this.XTmSjt2TqsDZPwsdwJrLpgjAb, composer, intValue2);
            // Assumes the fields were set by the bottom sheet constructor. The casts expect
            // Function2, Function0 and BottomSheetState in the shared fields.
            default:
                Function2 bodyContent = (Function2) this.TW9ZRRsi8dbikpzp6LcVdBKqKS;
                Function2 sheetContent = (Function2) this.LvpMmtynleSHt7fJJeGGaW5K9o7AA;
                Function2 overlayContent = (Function2) this.looIJjEj1eb;
                Function0 callback = (Function0) this.MmUjBpkBUHKElTMt9g1;
                BottomSheetState bottomSheetState = (BottomSheetState) this.SFPhmAnWyW9RN9fR2qqXO;
                int intValue3 = ((Integer) changedObj).intValue();
                // Arguments follow the bottom sheet constructor's parameter order, with the
                // composer and the unboxed integer appended.
                return androidx.compose.material.BottomSheetScaffoldKt.Ak7qOycJI7(this.jb6jPy77g3eOZnnjF1dl, this.tulFkGrgn4DKQ8FqA1uZoQwb, bodyContent, sheetContent, overlayContent, this.wpQa9kTwlSeOVL159A98MjIewk, callback, this.FpjTbp2baHaGiIKrRhXTJcxGtC7O, bottomSheetState, this.XTmSjt2TqsDZPwsdwJrLpgjAb, composer, intValue3);
        }
    }
}
