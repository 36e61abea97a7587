package com.fenbenix.chevron.utils.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

/**
 * Renders [content] within a [Box], cutting off the bottom and putting it into a container
 * with a color fill of [pointerColor],
 * arranges a pointer pointing down toward the bottom middle of the [content]
 *
 * sample:
 *
 *                  pointerColor
 *                  |
 *  +----------------------------------------------+
 *  | content's actual rendering size is 100x300   |
 *  |                                              |
 *  |                                              |
 *  |                             \   /            |
 *  |                               \              |
 *  +----------------------------------------------+
 *         <---------------------------->
 *
 *  ^a (weight 0.25, 0.25 x 100 = 25)
 *          ^b [triangleWidth] (twice triangleWidth of drawn triangle)
 *                              ^c (weight 0.75, 0.75 x 100 = 75)
 */
@Composable
internal fun HintWithPointerView(
    modifier: Modifier = Modifier,
    triangleWidth: Float,
    pointerColor: Color,
    startWeight: Float = 1f,
    endWeight: Float = 1f,
    content: @Composable () -> Unit
) {
    val density = LocalDensity.current
    // Starts at 0.dp, so the first layout has no bottom padding. Once the pointer row reports its
    // height, the state change recomposes and lifts the content above the row.
    val footerHeight = remember { mutableStateOf(0.dp) }
    // Remembered per density so the same callback survives recomposition. It is rebuilt only when
    // density changes, since the pixel-to-dp conversion depends on it.
    val footerOnGlobalHeightChange: (LayoutCoordinates) -> Unit =
        remember(density) {
            {
                // the content container overlaps the pointer row by half a dp
                footerHeight.value =
                    with(density) {
                        (it.size.height.toDp() - 0.5f.dp)
                    }
            }
        }
    // BottomStart pins the pointer row to the bottom edge, under the padded content box.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.BottomStart
    ) {
        // A bottom padding of the row height minus half a dp keeps the content clear of the
        // pointer. For example, a 2dp row gives 1.5dp.
        Box(
            modifier = Modifier
                .padding(bottom = footerHeight.value)
                .fillMaxWidth()
                .filledContainer(pointerColor),
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
        // fill with pointer view
        Row(
            modifier = Modifier.onGloballyPositioned(onGloballyPositioned = footerOnGlobalHeightChange),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The two spacers split the row's free width by ratio. 1f and 1f centre the pointer,
            // and 0.2f and 0.8f put it a fifth of the way in.
            Spacer(modifier = Modifier.weight(startWeight))
            // The drawn triangle is twice triangleWidth wide, so 4f gives 8.dp.
            TrianglePointerView(
                width = (triangleWidth * 2).dp,
                size = 2.dp,
                color = pointerColor
            )
            Spacer(modifier = Modifier.weight(endWeight))
        }
    }
}
