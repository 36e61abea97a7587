/*
 * Stores twelve arguments for a tooltip composable and replays them on invoke with the given
 * Composer and int, returning the target's result. Kind 0 forwards to TooltipKt and any other kind
 * forwards to Tooltip_androidKt; the caller supplies kind as the final constructor argument. Both
 * targets receive exactly the same values in the same order, so the three longs and the three
 * floats must keep their constructor positions, because swapping two of the same type would still
 * compile.
 */
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class NYI7cnz45XaRwYOdrGmiUB6oSQ implements Function2 {
    // Selects which of the two lambda bodies invoke runs.
    public final int kind;
    public final TooltipScope tooltipScope;
    public final Modifier modifier;
    /**
     * The longs and floats are named only by position, so their meaning rests on the order in
     * which invoke passes them.
     */
    public final long firstLong;
    public final float firstFloat;
    public final Shape shape;
    public final long secondLong;
    public final long thirdLong;
    public final float secondFloat;
    public final float thirdFloat;
    public final Function2 content;
    /**
     * Both flag words go last among the captured values, just before the Composer and the int from
     * invoke.
     */
    public final int firstFlags;
    public final int secondFlags;

    public NYI7cnz45XaRwYOdrGmiUB6oSQ(TooltipScope tooltipScope, Modifier modifier, long firstLong, float firstFloat, Shape shape, long secondLong, long thirdLong, float secondFloat, float thirdFloat, Function2 content, int firstFlags, int secondFlags, int kind) {
        this.kind = kind;
        this.tooltipScope = tooltipScope;
        this.modifier = modifier;
        this.firstLong = firstLong;
        this.firstFloat = firstFloat;
        this.shape = shape;
        this.secondLong = secondLong;
        this.thirdLong = thirdLong;
        this.secondFloat = secondFloat;
        this.thirdFloat = thirdFloat;
        this.content = content;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Any kind other than 0, including a negative value, takes the Tooltip_androidKt branch.
        if (this.kind != 0) {
            Composer composer = (Composer) p1;
            // A null second argument throws NullPointerException on unboxing, and a non-Integer
            // one throws ClassCastException.
            int intValue = ((Integer) p2).intValue();
            return Tooltip_androidKt.Uq3Xnow2m8IaYiWKzwGlwZInKQ(this.tooltipScope, this.modifier, this.firstLong, this.firstFloat, this.shape, this.secondLong, this.thirdLong, this.secondFloat, this.thirdFloat, this.content, this.firstFlags, this.secondFlags, composer, intValue);
        }
        Composer composer2 = (Composer) p1;
        int intValue2 = ((Integer) p2).intValue();
        return TooltipKt.Copvuo1oAXeLkl9oW(this.tooltipScope, this.modifier, this.firstLong, this.firstFloat, this.shape, this.secondLong, this.thirdLong, this.secondFloat, this.thirdFloat, this.content, this.firstFlags, this.secondFlags, composer2, intValue2);
    }
}
