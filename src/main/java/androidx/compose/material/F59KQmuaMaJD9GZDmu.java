/*
 * Adapts a swipeable configuration to a three-argument function of a Modifier, a Composer and an
 * Integer. The constructor captures nine values once. Each invoke forwards them, along with the
 * incoming modifier, composer and unboxed integer, to SwipeableKt.o7govqpSSYGTb9psNAEaKRtSf and
 * returns its result.
 */
package androidx.compose.material;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class F59KQmuaMaJD9GZDmu implements Function3 {
    public final Map G0vytrwRRbo1xd6re;
    public final boolean looIJjEj1eb;
    public final MutableInteractionSource MmUjBpkBUHKElTMt9g1;
    public final Orientation wpQa9kTwlSeOVL159A98MjIewk;
    public final ResistanceConfig TW9ZRRsi8dbikpzp6LcVdBKqKS;
    public final SwipeableState jb6jPy77g3eOZnnjF1dl;
    public final Function2 tulFkGrgn4DKQ8FqA1uZoQwb;
    public final float LvpMmtynleSHt7fJJeGGaW5K9o7AA;
    public final boolean SFPhmAnWyW9RN9fR2qqXO;

    /**
     * The two booleans, enabled and reverseDirection, share a type, so swapping them at a call
     * site still type-checks but flips what the callee gets.
     */
    public F59KQmuaMaJD9GZDmu(SwipeableState swipeableState, Map map, Orientation orientation, boolean enabled, boolean reverseDirection, MutableInteractionSource interactionSource, Function2 thresholds, ResistanceConfig resistanceConfig, float velocityThreshold) {
        this.G0vytrwRRbo1xd6re = map;
        this.jb6jPy77g3eOZnnjF1dl = swipeableState;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = resistanceConfig;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = thresholds;
        this.LvpMmtynleSHt7fJJeGGaW5K9o7AA = velocityThreshold;
        this.wpQa9kTwlSeOVL159A98MjIewk = orientation;
        this.looIJjEj1eb = enabled;
        this.MmUjBpkBUHKElTMt9g1 = interactionSource;
        this.SFPhmAnWyW9RN9fR2qqXO = reverseDirection;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // The call order differs from the constructor's: the map comes first, then the state,
        // resistance config, thresholds, velocity threshold, orientation, enabled, interaction
        // source and reverse flag, then the three invoke arguments.
        return SwipeableKt.o7govqpSSYGTb9psNAEaKRtSf(this.G0vytrwRRbo1xd6re, this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.tulFkGrgn4DKQ8FqA1uZoQwb, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, this.wpQa9kTwlSeOVL159A98MjIewk, this.looIJjEj1eb, this.MmUjBpkBUHKElTMt9g1, this.SFPhmAnWyW9RN9fR2qqXO, modifier, composer, intValue);
    }
}
