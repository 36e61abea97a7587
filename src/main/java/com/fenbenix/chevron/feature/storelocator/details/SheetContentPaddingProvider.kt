/*
 * Computes sheet layout values on demand from Compose state, with kind fixed by whichever public
 * constructor is used. The insets constructor (kind 0) returns PaddingValues. Its top is the
 * expanded Dp plus the top inset, and its bottom comes from heightState; both are floored at zero.
 * The bottom-sheet constructor (kind 1) returns a single Dp. The states are read inside invoke, so
 * each call sees their current values.
 */
package com.fenbenix.chevron.feature.storelocator.details

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import com.fenbenix.chevron.utils.compose.PartiallyExpandedBottomSheetLayoutState
import com.fenbenix.chevron.utils.compose.VerticalInsets

class SheetContentPaddingProvider private constructor(
    private val kind: Int,
    private val expanded: MutableState<*>,
    private val sheetState: Any,
    private val heightState: State<*>
) : Function0<Any?> {
    /**
     * Kind 1 reads expanded as a Boolean and reads heightState as a Dp.
     */
    constructor(
        expanded: MutableState<Boolean>,
        state: PartiallyExpandedBottomSheetLayoutState,
        heightState: MutableState<Dp>
    ) : this(1, expanded, state, heightState)

    constructor(
        sheetState: State<VerticalInsets>,
        expanded: MutableState<Dp>,
        heightState: State<Dp>
    ) : this(0, expanded, sheetState, heightState)

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val insets = (sheetState as State<VerticalInsets>).value
                // Top is the expanded value plus the top inset, e.g. 40 dp + 24 dp = 64 dp.
                val expandedDp = (this.expanded.value as Dp).value + insets.top
                // Clamps a negative sum to zero, for example 10 dp + (-20 dp) gives 0 dp, so the
                // padding stays non-negative.
                val top = Dp(expandedDp).coerceAtLeast(Dp(0f))
                val dp = heightState.value as Dp
                val bottom = dp.coerceAtLeast(Dp(0f))
                return PaddingValues(top = top, bottom = bottom)
            }
            else -> {
                val state = sheetState as PartiallyExpandedBottomSheetLayoutState
                // When expanded, the result is the peek height plus the bottom inset, for example
                // 56 dp + 16 dp = 72 dp; otherwise it is half of heightState, so 300 dp gives 150
                // dp.
                return if ((this.expanded.value as Boolean)) {
                    Dp((state.peekHeight.value as Dp).value + (state.insets.value as VerticalInsets).bottom)
                } else {
                Dp((heightState.value as Dp).value * 0.5f)
                }
            }
        }
    }
}
