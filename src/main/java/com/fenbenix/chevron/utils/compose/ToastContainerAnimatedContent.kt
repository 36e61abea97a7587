/*
 * Supplies the composable body of an animated toast: a centred row whose vertical position follows
 * offsetState and which the user can swipe upward to dismiss. Upward drags add into
 * accumulatedOffset, clamped between minus maxOffset in pixels and 0. When a drag ends more than
 * 100 pixels up, onSwipeEnd runs, and every drag end or cancel resets the accumulator to 0. The
 * row reads its position only from offsetState, while this code only writes accumulatedOffset.
 * Trace start and end calls wrap the body whenever a Compose trace is running.
 */
package com.fenbenix.chevron.utils.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

class ToastContainerAnimatedContent(
    val offsetState: State<Float>,
    val maxOffset: Dp,
    val onSwipeEnd: () -> Unit,
    val containerColor: Long,
    val content: @Composable RowScope.() -> Unit,
    val accumulatedOffset: MutableFloatState,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                -1712715318,
                changed,
                -1,
                "com.fenbenix.chevron.utils.compose.ToastContainerView.<anonymous> (ToastContainerView.kt:59)",
            )
        }
        // The delegated local reads offsetState.value on each access. Reading it inside the offset
        // lambda therefore picks up the current value at placement time.
        val offset by offsetState
        Row(
            modifier =
                Modifier
                    .offset { IntOffset(0, offset.toInt()) }
                    .pointerInput(maxOffset) {
                        detectDragGestures(
                            onDrag = { change, dragAmount ->
                                if (dragAmount.y < 0) {
                                    accumulatedOffset.floatValue =
                                        (accumulatedOffset.floatValue + dragAmount.y).coerceIn(-maxOffset.toPx(), 0f)
                                    change.consume()
                                }
                            },
                            onDragEnd = {
                                if (accumulatedOffset.floatValue < -100f) {
                                    onSwipeEnd()
                                }
                                accumulatedOffset.floatValue = 0f
                            },
                            onDragCancel = {
                                accumulatedOffset.floatValue = 0f
                            },
                        )
                    }.containerStyle(containerColor)
                    .heightIn(min = 48.dp)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            content = {
                content()
            },
        )
        // This closes the trace section opened at the start only when tracing is still running.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
