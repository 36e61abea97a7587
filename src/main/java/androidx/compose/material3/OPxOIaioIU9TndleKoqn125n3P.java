/*
 * Captures every argument of a selectable chip composable so the call can be repeated later
 * through a Function2 that takes a Composer and an int. The constructor stores twelve chip values,
 * three int flag words and the kind. invoke forwards all fifteen non-kind fields, plus the
 * Composer and the int argument, to one of two ChipKt functions chosen by kind. No field changes
 * after construction, so every invocation repeats the same call with the same captured values.
 */
package androidx.compose.material3;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OPxOIaioIU9TndleKoqn125n3P implements Function2 {
    // Selects which chip composable invoke calls.
    public final int G0vytrwRRbo1xd6re;
    public final boolean jb6jPy77g3eOZnnjF1dl;
    public final Function0 TW9ZRRsi8dbikpzp6LcVdBKqKS;
    public final Function2 tulFkGrgn4DKQ8FqA1uZoQwb;
    public final Modifier LvpMmtynleSHt7fJJeGGaW5K9o7AA;
    public final boolean wpQa9kTwlSeOVL159A98MjIewk;
    public final Function2 looIJjEj1eb;
    public final Function2 MmUjBpkBUHKElTMt9g1;
    public final Shape SFPhmAnWyW9RN9fR2qqXO;
    public final SelectableChipColors FpjTbp2baHaGiIKrRhXTJcxGtC7O;
    public final SelectableChipElevation XTmSjt2TqsDZPwsdwJrLpgjAb;
    public final BorderStroke x1Id1BqhgYAWN;
    public final MutableInteractionSource nTTTIdunqYxk;
    /**
     * The changed, changed1 and defaults words travel together. invoke passes them in this order
     * right after the interaction source, so swapping any two would give the callee the wrong
     * flags.
     */
    public final int ImqndF1O8QaHJBLl4kFLD7NLZNWp;
    public final int lfWC90zjQ0IpC0DrA0OIupjEh5;
    public final int qaSARZ5oh383uQKU1hrSzhWPVzGO;

    /**
     * The kind parameter comes last but is stored first, and callers choose the branch through it.
     */
    public OPxOIaioIU9TndleKoqn125n3P(boolean selected, Function0 onClick, Function2 label, Modifier modifier, boolean enabled, Function2 leadingIcon, Function2 trailingIcon, Shape shape, SelectableChipColors colors, SelectableChipElevation elevation, BorderStroke border, MutableInteractionSource interactionSource, int changed, int changed1, int defaults, int kind) {
        this.G0vytrwRRbo1xd6re = kind;
        this.jb6jPy77g3eOZnnjF1dl = selected;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = onClick;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = label;
        this.LvpMmtynleSHt7fJJeGGaW5K9o7AA = modifier;
        this.wpQa9kTwlSeOVL159A98MjIewk = enabled;
        this.looIJjEj1eb = leadingIcon;
        this.MmUjBpkBUHKElTMt9g1 = trailingIcon;
        this.SFPhmAnWyW9RN9fR2qqXO = shape;
        this.FpjTbp2baHaGiIKrRhXTJcxGtC7O = colors;
        this.XTmSjt2TqsDZPwsdwJrLpgjAb = elevation;
        this.x1Id1BqhgYAWN = border;
        this.nTTTIdunqYxk = interactionSource;
        this.ImqndF1O8QaHJBLl4kFLD7NLZNWp = changed;
        this.lfWC90zjQ0IpC0DrA0OIupjEh5 = changed1;
        this.qaSARZ5oh383uQKU1hrSzhWPVzGO = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // A null second argument makes this unboxing throw NullPointerException.
        int changedValue = (Integer) p2;
        switch (this.G0vytrwRRbo1xd6re) {
            // Kind 0 selects the first ChipKt function, and every other kind falls to the default
            // branch.
            case 0:
                // Both branches pass the same argument list and differ only in the target
                // function, so a new field has to be added to both calls.
                return ChipKt.PwMnFf0RXIW6Va7ySUQfDfZxSw(this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.tulFkGrgn4DKQ8FqA1uZoQwb, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, this.wpQa9kTwlSeOVL159A98MjIewk, this.looIJjEj1eb, this.MmUjBpkBUHKElTMt9g1, this.SFPhmAnWyW9RN9fR2qqXO, this.FpjTbp2baHaGiIKrRhXTJcxGtC7O, this.XTmSjt2TqsDZPwsdwJrLpgjAb, this.x1Id1BqhgYAWN, this.nTTTIdunqYxk, this.ImqndF1O8QaHJBLl4kFLD7NLZNWp, this.lfWC90zjQ0IpC0DrA0OIupjEh5, this.qaSARZ5oh383uQKU1hrSzhWPVzGO, composer, changedValue);
            default:
                return ChipKt.XdmnB2JDXcPbKBF(this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.tulFkGrgn4DKQ8FqA1uZoQwb, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, this.wpQa9kTwlSeOVL159A98MjIewk, this.looIJjEj1eb, this.MmUjBpkBUHKElTMt9g1, this.SFPhmAnWyW9RN9fR2qqXO, this.FpjTbp2baHaGiIKrRhXTJcxGtC7O, this.XTmSjt2TqsDZPwsdwJrLpgjAb, this.x1Id1BqhgYAWN, this.nTTTIdunqYxk, this.ImqndF1O8QaHJBLl4kFLD7NLZNWp, this.lfWC90zjQ0IpC0DrA0OIupjEh5, this.qaSARZ5oh383uQKU1hrSzhWPVzGO, composer, changedValue);
        }
    }
}
