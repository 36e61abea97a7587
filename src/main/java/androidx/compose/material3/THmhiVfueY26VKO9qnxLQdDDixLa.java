/*
 * Wraps a call to one of three IconButtonKt composables as a Function2 that takes a Composer and
 * an Integer, so the same button arguments can be replayed later. Both constructors fill the same
 * fields. They differ only in whether shape comes before or after colors and interaction source,
 * and in that the first always fixes the selector to 0. invoke passes colors, interaction source
 * and shape in one fixed order to every target, followed by the two stored ints, the Composer and
 * the unboxed Integer.
 */
package androidx.compose.material3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class THmhiVfueY26VKO9qnxLQdDDixLa implements Function2 {
    /**
     * Forwarded fourth by every branch of invoke, whichever constructor set it.
     */
    public final IconButtonColors wpQa9kTwlSeOVL159A98MjIewk;
    // Selects which IconButtonKt composable invoke calls.
    public final int G0vytrwRRbo1xd6re;
    /**
     * Holds the constructor's changed argument. It is forwarded unchanged before the Composer,
     * separately from the Integer that invoke receives, which goes last.
     */
    public final int SFPhmAnWyW9RN9fR2qqXO;
    public final int FpjTbp2baHaGiIKrRhXTJcxGtC7O;
    public final Function2 MmUjBpkBUHKElTMt9g1;
    public final boolean tulFkGrgn4DKQ8FqA1uZoQwb;
    public final Modifier TW9ZRRsi8dbikpzp6LcVdBKqKS;
    public final Function0 jb6jPy77g3eOZnnjF1dl;
    public final MutableInteractionSource looIJjEj1eb;
    public final Shape LvpMmtynleSHt7fJJeGGaW5K9o7AA;

    public THmhiVfueY26VKO9qnxLQdDDixLa(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, MutableInteractionSource interactionSource, Shape shape, Function2 content, int changed, int changedRepeated) {
        this.G0vytrwRRbo1xd6re = 0;
        this.jb6jPy77g3eOZnnjF1dl = onClick;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = modifier;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = enabled;
        this.wpQa9kTwlSeOVL159A98MjIewk = colors;
        this.looIJjEj1eb = interactionSource;
        this.LvpMmtynleSHt7fJJeGGaW5K9o7AA = shape;
        this.MmUjBpkBUHKElTMt9g1 = content;
        this.SFPhmAnWyW9RN9fR2qqXO = changed;
        this.FpjTbp2baHaGiIKrRhXTJcxGtC7O = changedRepeated;
    }

    /**
     * Fills the same fields as the first constructor, but shape is taken fourth here. The trailing
     * i sets the selector, and 0 gives the same target as the first constructor.
     */
    public THmhiVfueY26VKO9qnxLQdDDixLa(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, IconButtonColors colors, MutableInteractionSource interactionSource, Function2 content, int changed, int changedRepeated, int i) {
        this.G0vytrwRRbo1xd6re = i;
        this.jb6jPy77g3eOZnnjF1dl = onClick;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = modifier;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = enabled;
        this.LvpMmtynleSHt7fJJeGGaW5K9o7AA = shape;
        this.wpQa9kTwlSeOVL159A98MjIewk = colors;
        this.looIJjEj1eb = interactionSource;
        this.MmUjBpkBUHKElTMt9g1 = content;
        this.SFPhmAnWyW9RN9fR2qqXO = changed;
        this.FpjTbp2baHaGiIKrRhXTJcxGtC7O = changedRepeated;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Selector 0 calls D6V4ZnZ82nMag9K0XIWbSva0Yw0K, 1 calls gWrvSSA0ZEmJ40q6XHbzTQuQh, and
        // any other value falls through to RqQsfY6l6i.
        switch (this.G0vytrwRRbo1xd6re) {
            case 0: {
                Composer composer = (Composer) object;
                // Unboxing throws NullPointerException if object2 is null and ClassCastException
                // if it is not an Integer. The Composer cast likewise fails for any other type.
                int n = ((Integer) object2).intValue();
                return IconButtonKt.D6V4ZnZ82nMag9K0XIWbSva0Yw0K(this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.tulFkGrgn4DKQ8FqA1uZoQwb, this.wpQa9kTwlSeOVL159A98MjIewk, this.looIJjEj1eb, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, this.MmUjBpkBUHKElTMt9g1, this.SFPhmAnWyW9RN9fR2qqXO, this.FpjTbp2baHaGiIKrRhXTJcxGtC7O, composer, n);
            }
            case 1: {
                Composer composer = (Composer) object;
                int n = ((Integer) object2).intValue();
                return IconButtonKt.gWrvSSA0ZEmJ40q6XHbzTQuQh(this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.tulFkGrgn4DKQ8FqA1uZoQwb, this.wpQa9kTwlSeOVL159A98MjIewk, this.looIJjEj1eb, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, this.MmUjBpkBUHKElTMt9g1, this.SFPhmAnWyW9RN9fR2qqXO, this.FpjTbp2baHaGiIKrRhXTJcxGtC7O, composer, n);
            }
            default: {
                Composer composer = (Composer) object;
                int n = ((Integer) object2).intValue();
                return IconButtonKt.RqQsfY6l6i(this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.tulFkGrgn4DKQ8FqA1uZoQwb, this.wpQa9kTwlSeOVL159A98MjIewk, this.looIJjEj1eb, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, this.MmUjBpkBUHKElTMt9g1, this.SFPhmAnWyW9RN9fR2qqXO, this.FpjTbp2baHaGiIKrRhXTJcxGtC7O, composer, n);
            }
        }
    }
}
