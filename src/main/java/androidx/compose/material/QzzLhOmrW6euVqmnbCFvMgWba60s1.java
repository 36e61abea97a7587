/*
 * Holds every argument of a call into SecureTextFieldKt and replays it as a two-argument function
 * over a Composer and an Integer. The constructor only stores its values and computes or checks
 * nothing. When invoke runs, the int in G0vytrwRRbo1xd6re picks one of two static methods. The
 * stored fields go to that method in constructor order, then the cast Composer and the unboxed
 * int. Every field is final, so repeated invoke calls forward the same captured arguments each
 * time.
 */
package androidx.compose.material;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class QzzLhOmrW6euVqmnbCFvMgWba60s1 implements Function2 {
    /**
     * Chooses the target in invoke: 0 goes to UIsKlIb2hbmsml5Cz7Cvk376Jb and any other value goes
     * to oqAr8IszlWkfPkEb, so negative or large values are not rejected.
     */
    public final int G0vytrwRRbo1xd6re;
    /**
     * DQ64h996yq6L, ZD7OBYzaN6MjD8S2E and ZC2XJRLWG86mo5KgqHR8ymAnSr keep changed, changed1 and
     * changed2 unmodified and are forwarded in that order just before the Composer, so their order
     * must match the target's parameters.
     */
    public final int DQ64h996yq6L;
    public final int ZD7OBYzaN6MjD8S2E;
    public final int ZC2XJRLWG86mo5KgqHR8ymAnSr;
    public final TextFieldState jb6jPy77g3eOZnnjF1dl;
    public final Modifier TW9ZRRsi8dbikpzp6LcVdBKqKS;
    public final boolean tulFkGrgn4DKQ8FqA1uZoQwb;
    public final TextStyle LvpMmtynleSHt7fJJeGGaW5K9o7AA;
    public final Function2 wpQa9kTwlSeOVL159A98MjIewk;
    public final Function2 looIJjEj1eb;
    public final Function2 MmUjBpkBUHKElTMt9g1;
    public final Function2 SFPhmAnWyW9RN9fR2qqXO;
    public final boolean FpjTbp2baHaGiIKrRhXTJcxGtC7O;
    public final InputTransformation XTmSjt2TqsDZPwsdwJrLpgjAb;
    public final int x1Id1BqhgYAWN;
    public final char nTTTIdunqYxk;
    public final KeyboardOptions ImqndF1O8QaHJBLl4kFLD7NLZNWp;
    public final KeyboardActionHandler lfWC90zjQ0IpC0DrA0OIupjEh5;
    public final Shape qaSARZ5oh383uQKU1hrSzhWPVzGO;
    public final TextFieldColors kEr8c8JzcRc55iMSrb9DDhE8SP;
    public final MutableInteractionSource R0G2AcMaxZw;

    /**
     * The last four ints do not line up with the fields in order. changed, changed1 and changed2
     * go to the three trailing int fields and classId goes to the selector. For example, passing 0
     * as classId and 5 as changed runs the first target with 5 forwarded as its first trailing
     * int.
     */
    public QzzLhOmrW6euVqmnbCFvMgWba60s1(TextFieldState textFieldState, Modifier modifier, boolean flag, TextStyle textStyle, Function2 firstSlot, Function2 secondSlot, Function2 thirdSlot, Function2 fourthSlot, boolean secondFlag, InputTransformation inputTransformation, int number, char c, KeyboardOptions keyboardOptions, KeyboardActionHandler keyboardActionHandler, Shape shape, TextFieldColors textFieldColors, MutableInteractionSource mutableInteractionSource, int changed, int changed1, int changed2, int classId) {
        this.G0vytrwRRbo1xd6re = classId;
        this.jb6jPy77g3eOZnnjF1dl = textFieldState;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = modifier;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = flag;
        this.LvpMmtynleSHt7fJJeGGaW5K9o7AA = textStyle;
        this.wpQa9kTwlSeOVL159A98MjIewk = firstSlot;
        this.looIJjEj1eb = secondSlot;
        this.MmUjBpkBUHKElTMt9g1 = thirdSlot;
        this.SFPhmAnWyW9RN9fR2qqXO = fourthSlot;
        this.FpjTbp2baHaGiIKrRhXTJcxGtC7O = secondFlag;
        this.XTmSjt2TqsDZPwsdwJrLpgjAb = inputTransformation;
        this.x1Id1BqhgYAWN = number;
        this.nTTTIdunqYxk = c;
        this.ImqndF1O8QaHJBLl4kFLD7NLZNWp = keyboardOptions;
        this.lfWC90zjQ0IpC0DrA0OIupjEh5 = keyboardActionHandler;
        this.qaSARZ5oh383uQKU1hrSzhWPVzGO = shape;
        this.kEr8c8JzcRc55iMSrb9DDhE8SP = textFieldColors;
        this.R0G2AcMaxZw = mutableInteractionSource;
        this.DQ64h996yq6L = changed;
        this.ZD7OBYzaN6MjD8S2E = changed1;
        this.ZC2XJRLWG86mo5KgqHR8ymAnSr = changed2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg is cast to Composer and changedArg is unboxed with intValue. A null or
        // non-Integer second argument therefore throws NullPointerException or ClassCastException
        // before either target runs.
        switch (this.G0vytrwRRbo1xd6re) {
            case 0:
                return SecureTextFieldKt.UIsKlIb2hbmsml5Cz7Cvk376Jb(this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.tulFkGrgn4DKQ8FqA1uZoQwb, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, this.wpQa9kTwlSeOVL159A98MjIewk, this.looIJjEj1eb, this.MmUjBpkBUHKElTMt9g1, this.SFPhmAnWyW9RN9fR2qqXO, this.FpjTbp2baHaGiIKrRhXTJcxGtC7O, this.XTmSjt2TqsDZPwsdwJrLpgjAb, this.x1Id1BqhgYAWN, this.nTTTIdunqYxk, this.ImqndF1O8QaHJBLl4kFLD7NLZNWp, this.lfWC90zjQ0IpC0DrA0OIupjEh5, this.qaSARZ5oh383uQKU1hrSzhWPVzGO, this.kEr8c8JzcRc55iMSrb9DDhE8SP, this.R0G2AcMaxZw, this.DQ64h996yq6L, this.ZD7OBYzaN6MjD8S2E, this.ZC2XJRLWG86mo5KgqHR8ymAnSr, (Composer) composerArg, ((Integer) changedArg).intValue());
            // Every selector other than 0 lands here, including 1 and -1. The argument list is
            // identical to case 0 and only the called method differs.
            default:
                return SecureTextFieldKt.oqAr8IszlWkfPkEb(this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.tulFkGrgn4DKQ8FqA1uZoQwb, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, this.wpQa9kTwlSeOVL159A98MjIewk, this.looIJjEj1eb, this.MmUjBpkBUHKElTMt9g1, this.SFPhmAnWyW9RN9fR2qqXO, this.FpjTbp2baHaGiIKrRhXTJcxGtC7O, this.XTmSjt2TqsDZPwsdwJrLpgjAb, this.x1Id1BqhgYAWN, this.nTTTIdunqYxk, this.ImqndF1O8QaHJBLl4kFLD7NLZNWp, this.lfWC90zjQ0IpC0DrA0OIupjEh5, this.qaSARZ5oh383uQKU1hrSzhWPVzGO, this.kEr8c8JzcRc55iMSrb9DDhE8SP, this.R0G2AcMaxZw, this.DQ64h996yq6L, this.ZD7OBYzaN6MjD8S2E, this.ZC2XJRLWG86mo5KgqHR8ymAnSr, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}
