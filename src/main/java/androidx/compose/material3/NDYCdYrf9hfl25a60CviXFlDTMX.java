/*
 * Packs the arguments of one of three composable calls into a Function2, so the call can run later
 * with a Composer and an int flag argument. Each constructor fixes the kind field and fills the
 * shared slots with its own types: kind 0 gets the checkbox arguments, kind 1 the slider arguments
 * and kind 2 the wheel game arguments. invoke switches on that kind, casts each slot back to the
 * type its constructor stored, and forwards the values with the stored changed flags. What a slot
 * means depends on kind, so each cast in invoke is valid only for the constructor that set that
 * kind.
 */
package androidx.compose.material3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.state.ToggleableState;

import com.fenbenix.chevron.feature.offers.wheel.view.GameWheelSpinViewKt;
import com.fenbenix.chevron.model.offer.wheelGame.WheelGameData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NDYCdYrf9hfl25a60CviXFlDTMX implements Function2 {
    // Selects which composable invoke calls: 0 checkbox, 1 slider, else wheel game view.
    public final int G0vytrwRRbo1xd6re;
    public final Modifier jb6jPy77g3eOZnnjF1dl;
    /**
     * Holds the ToggleableState, the SliderState or the WheelGameData, depending on kind. The
     * casts in invoke rely on kind and this slot being set together by one constructor.
     */
    public final Object LvpMmtynleSHt7fJJeGGaW5K9o7AA;
    public final boolean TW9ZRRsi8dbikpzp6LcVdBKqKS;
    /**
     * Holds the CheckboxColors, the interaction source or the primary text, depending on which
     * constructor ran.
     */
    public final Object wpQa9kTwlSeOVL159A98MjIewk;
    public final Object looIJjEj1eb;
    public final Object MmUjBpkBUHKElTMt9g1;
    /**
     * Changed flags captured at construction. The checkbox and slider branches hand them over
     * unchanged, while the wheel branch adjusts them before the call.
     */
    public final int tulFkGrgn4DKQ8FqA1uZoQwb;

    public NDYCdYrf9hfl25a60CviXFlDTMX(Modifier modifier, SliderState state, boolean enabled,
            MutableInteractionSource interactionSource, Function3 thumb, Function3 track, int changed) {
        this.G0vytrwRRbo1xd6re = 1;
        this.jb6jPy77g3eOZnnjF1dl = modifier;
        this.LvpMmtynleSHt7fJJeGGaW5K9o7AA = state;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = enabled;
        this.wpQa9kTwlSeOVL159A98MjIewk = interactionSource;
        this.looIJjEj1eb = thumb;
        this.MmUjBpkBUHKElTMt9g1 = track;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = changed;
    }

    public NDYCdYrf9hfl25a60CviXFlDTMX(Modifier modifier, WheelGameData data, String text, String secondaryText,
            boolean enabled, Function1 callback, int changed) {
        // Kind 2 has no case label of its own, so it reaches the default branch of invoke, as any
        // value other than 0 or 1 would.
        this.G0vytrwRRbo1xd6re = 2;
        this.jb6jPy77g3eOZnnjF1dl = modifier;
        this.LvpMmtynleSHt7fJJeGGaW5K9o7AA = data;
        this.wpQa9kTwlSeOVL159A98MjIewk = text;
        this.looIJjEj1eb = secondaryText;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = enabled;
        this.MmUjBpkBUHKElTMt9g1 = callback;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = changed;
    }

    public NDYCdYrf9hfl25a60CviXFlDTMX(boolean enabled, ToggleableState state, Modifier modifier,
            CheckboxColors colors, Stroke firstStroke, Stroke secondStroke, int changed) {
        this.G0vytrwRRbo1xd6re = 0;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = enabled;
        this.LvpMmtynleSHt7fJJeGGaW5K9o7AA = state;
        this.jb6jPy77g3eOZnnjF1dl = modifier;
        this.wpQa9kTwlSeOVL159A98MjIewk = colors;
        this.looIJjEj1eb = firstStroke;
        this.MmUjBpkBUHKElTMt9g1 = secondStroke;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Unboxing throws NullPointerException if the second argument is null, and a first
        // argument that is not a Composer fails the cast above.
        int changedValue = (Integer) p2;
        switch (this.G0vytrwRRbo1xd6re) {
            case 0:
                return CheckboxKt.Ak7qOycJI7(this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (ToggleableState) this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, this.jb6jPy77g3eOZnnjF1dl, (CheckboxColors) this.wpQa9kTwlSeOVL159A98MjIewk, (Stroke) this.looIJjEj1eb, (Stroke) this.MmUjBpkBUHKElTMt9g1, this.tulFkGrgn4DKQ8FqA1uZoQwb, composer, changedValue);
            case 1:
                return SliderKt.TLjdIiHAq01WShagH7Bp2WH0(this.jb6jPy77g3eOZnnjF1dl, (SliderState) this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (MutableInteractionSource) this.wpQa9kTwlSeOVL159A98MjIewk, (Function3) this.looIJjEj1eb, (Function3) this.MmUjBpkBUHKElTMt9g1, this.tulFkGrgn4DKQ8FqA1uZoQwb, composer, changedValue);
            default:
                WheelGameData data = (WheelGameData) this.LvpMmtynleSHt7fJJeGGaW5K9o7AA;
                String text = (String) this.wpQa9kTwlSeOVL159A98MjIewk;
                String secondaryText = (String) this.looIJjEj1eb;
                Function1 callback = (Function1) this.MmUjBpkBUHKElTMt9g1;
                // Sets bit 0 of the stored flags and then normalizes them with updateChangedFlags;
                // a stored 6, for example, goes in as 7. The flags in this branch come only from
                // the stored value, not from changedValue.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.tulFkGrgn4DKQ8FqA1uZoQwb | 1);
                GameWheelSpinViewKt.GameWheelSpinView(this.jb6jPy77g3eOZnnjF1dl, data, text, secondaryText, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, callback, composer, updatedFlags);
                // The branch does not return the result of GameWheelSpinView, so it returns
                // Unit.INSTANCE itself.
                return Unit.INSTANCE;
        }
    }
}
