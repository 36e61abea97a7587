/*
 * Adapts a two-argument callback, taking a pointer change and a drag amount, to one of two drag
 * handlers that share a FloatRef: selector 0 goes to the horizontal handler and any other value to
 * the vertical one.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

class Rcmj5gHRKIvLC336Qo(
    @JvmField val bXfekG2toe4hHTjvqYy9Yn: Ref.FloatRef,
    @JvmField val fLjrh9XKnikiVuyQ6MT2c: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(
        change: Any?,
        amount: Any?,
    ): Any? {
        // Both casts run before the selector is read, so a wrong argument type throws before any
        // dispatch.
        val pointerChange = change as PointerInputChange
        // The amount arrives boxed as Any?; the cast unboxes it, and a null amount fails the cast.
        val dragAmount = amount as Float
        return when (fLjrh9XKnikiVuyQ6MT2c) {
            0 /* DragGestureDetector#detectHorizontalDragGestures() */ -> `DragGestureDetectorKt$detectHorizontalDragGestures$5`
                .yLBikd3YRlA(
                    bXfekG2toe4hHTjvqYy9Yn,
                    pointerChange,
                    dragAmount,
                )

            else /* DragGestureDetector#detectVerticalDragGestures */ -> `DragGestureDetectorKt$detectVerticalDragGestures$5`
                .yLBikd3YRlA(
                    bXfekG2toe4hHTjvqYy9Yn,
                    pointerChange,
                    dragAmount,
                )
        }
    }
}
