/*
 * Holds the arguments for one of two composable calls and replays them when invoked with a
 * Composer and an int, returning whatever the target returns. Which target runs is fixed by the
 * constructor used: the Modifier-based constructor sets kind 0 and forwards to IconButtonKt, and
 * the PopupPositionProvider-based constructor sets kind 1 and forwards to BasicTooltipKt. Four
 * Object fields are shared slots whose runtime type depends on kind, so invoke's casts stay
 * correct only while each constructor fills the slots the matching branch reads.
 */
package androidx.compose.material3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class J0tyqZLm6pP4a56yQZQJS implements Function2 {
    // Selects which of the two lambda bodies invoke runs.
    public final int kind;
    /**
     * Holds a Modifier for kind 0 and a PopupPositionProvider for kind 1.
     */
    public final Object modifierOrPositionProvider;
    public final Function0 action;
    public final boolean flag;
    /**
     * Holds a Shape for kind 0 and a TooltipState for kind 1.
     */
    public final Object shapeOrTooltipState;
    /**
     * Holds IconButtonColors for kind 0 and a CoroutineScope for kind 1.
     */
    public final Object colorsOrScope;
    /**
     * Holds a MutableInteractionSource for kind 0 and a MutableState for kind 1.
     */
    public final Object sourceOrState;
    public final Function2 content;
    /**
     * Passed through unchanged, just before the Composer and the int that invoke receives.
     */
    public final int changed;

    public J0tyqZLm6pP4a56yQZQJS(Modifier modifier, Function0 action, boolean flag, Shape shape, IconButtonColors iconButtonColors, MutableInteractionSource mutableInteractionSource, Function2 content, int changed) {
        this.kind = 0;
        this.modifierOrPositionProvider = modifier;
        this.action = action;
        this.flag = flag;
        this.shapeOrTooltipState = shape;
        this.colorsOrScope = iconButtonColors;
        this.sourceOrState = mutableInteractionSource;
        this.content = content;
        this.changed = changed;
    }

    /**
     * The argument order differs from the field order, but each value lands in the slot that the
     * kind 1 branch casts back to the same type.
     */
    public J0tyqZLm6pP4a56yQZQJS(PopupPositionProvider popupPositionProvider, TooltipState tooltipState, Function0 action, CoroutineScope coroutineScope, boolean flag, MutableState mutableState, Function2 content, int changed) {
        this.kind = 1;
        this.modifierOrPositionProvider = popupPositionProvider;
        this.shapeOrTooltipState = tooltipState;
        this.action = action;
        this.colorsOrScope = coroutineScope;
        this.flag = flag;
        this.sourceOrState = mutableState;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Only the two constructors set kind, so it is always 0 or 1, and this test sends 1 to the
        // tooltip call.
        if (this.kind != 0) {
            Composer composer = (Composer) p1;
            // A null second argument throws NullPointerException on unboxing, and a non-Integer
            // one throws ClassCastException.
            int intValue = ((Integer) p2).intValue();
            return BasicTooltipKt.DWFROFO3pT2JW4bpSeR1NuVD4S4T((PopupPositionProvider) this.modifierOrPositionProvider, (TooltipState) this.shapeOrTooltipState, this.action, (CoroutineScope) this.colorsOrScope, this.flag, (MutableState) this.sourceOrState, this.content, this.changed, composer, intValue);
        }
        Composer composer2 = (Composer) p1;
        int intValue2 = ((Integer) p2).intValue();
        return IconButtonKt.KYUpu9Z1PTFLileNEfLBo((Modifier) this.modifierOrPositionProvider, this.action, this.flag, (Shape) this.shapeOrTooltipState, (IconButtonColors) this.colorsOrScope, (MutableInteractionSource) this.sourceOrState, this.content, this.changed, composer2, intValue2);
    }
}
