/*
 * Reads a CollapsingLayoutState on each call and returns a layout value as a no-argument function.
 * The index selects the header height or the content offset.
 */
package com.fenbenix.chevron.feature.home.main.content;

import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntOffsetKt;

import com.fenbenix.chevron.utils.compose.CollapsingLayoutState;

import kotlin.jvm.functions.Function0;

public final class CollapsingOffsetProvider implements Function0 {
    public final int index;
    public final CollapsingLayoutState state;

    public CollapsingOffsetProvider(CollapsingLayoutState state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        if (this.index != 0) {
            // Any nonzero index returns the header height as a boxed Int.
            return this.state.headerHeight.getIntValue();
        }
        CollapsingLayoutState collapsingLayoutState = this.state;
        // Index 0 returns a boxed IntOffset with x 0 and y equal to offset plus header height,
        // truncated toward zero. For example, an offset of -40.6 and a height of 200 give y 159.
        return IntOffset.box_impl(IntOffsetKt.IntOffset(0, (int)(((Number) collapsingLayoutState.offset.getValue()).floatValue() + (float)collapsingLayoutState.headerHeight.getIntValue())));
    }
}
