/*
 * Produces one of two layout values for the store details bottom sheet on each call, chosen by the
 * id that the secondary constructor used to build the object. The first constructor produces a
 * PaddingValues for the map. The second produces a Dp sheet height. Each constructor fixes what
 * the three stored references hold, and invoke casts them back to match, so the id and its
 * constructor must stay paired. State values are read at call time, and callers receive Any and
 * must cast it.
 */
package com.fenbenix.chevron.feature.storelocator.details

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenbenix.chevron.utils.compose.PartiallyExpandedBottomSheetLayoutState
import com.fenbenix.chevron.utils.compose.VerticalInsets

/**
 * Computes layout values for the store details bottom sheet.
 * [id] 0 yields the map content padding, 1 the sheet height.
 */
class SheetPaddingCalculator private constructor(
    private val id: Int,
    private val stateValue: MutableState<*>,
    private val sheetSource: Any?,
    private val extraState: State<*>,
) : Function0<Any> {

    /**
     * For the padding variant, the visibility state's value is read as a Dp offset and added to
     * the height state's top inset, and the system bar state gives the bottom padding.
     */
    constructor(
        bottomSheetVisibilityState: MutableState<*>,
        bottomSheetHeight: State<VerticalInsets>,
        systemBarInsets: State<Dp>,
    ) : this(
        id = 0,
        stateValue = bottomSheetVisibilityState,
        sheetSource = bottomSheetHeight,
        extraState = systemBarInsets,
    )

    constructor(
        bottomSheetVisibilityState: MutableState<*>,
        bottomSheetLayoutState: PartiallyExpandedBottomSheetLayoutState,
        expandedPercentageState: MutableState<*>,
    ) : this(
        id = 1,
        stateValue = bottomSheetVisibilityState,
        sheetSource = bottomSheetLayoutState,
        extraState = expandedPercentageState,
    )

    override fun invoke(): Any =
        when (id) {
            0 -> {
                // For example, an offset of 40dp and a top of 24 give 64dp of top padding, while
                // -80 and 24 give 0dp.
                val top = ((sheetSource as State<*>).value as VerticalInsets).top
                // Negative values are clamped to zero.
                PaddingValues(
                    top = Dp((stateValue.value as Dp).value + top).coerceAtLeast(0.dp),
                    bottom = (extraState.value as Dp).coerceAtLeast(0.dp),
                )
            }
            else -> {
                val layoutState = sheetSource as PartiallyExpandedBottomSheetLayoutState
                val heightState = extraState as MutableState<*>
                // When the visibility value is true, the height is the expanded offset plus the
                // top inset, so 300dp and 24 give 324dp.
                if (stateValue.value as Boolean) {
                    Dp(
                        (layoutState.expandedOffset.value as Dp).value +
                            (layoutState.insets.value as VerticalInsets).top,
                    )
                } else {
                    // When the sheet is not visible, the height is half of the stored height, so
                    // 600dp gives 300dp.
                    Dp(
                        (heightState.value as Dp).value * 0.5f,
                    )
                }
            }
        }
}
