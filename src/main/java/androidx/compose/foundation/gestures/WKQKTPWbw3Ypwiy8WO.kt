/*
 * Holds three captured values and a kind, and on each call casts them and both arguments to the
 * types of one of two helpers before calling it; kind 0 selects the drag-gesture helper, and any
 * other kind selects the scroll helper.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

class WKQKTPWbw3Ypwiy8WO(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // The fields must hold the types the chosen branch casts to, or the call throws
        // ClassCastException.
        return when (kind) {
            0 -> `DragGestureNode$initializePointerInputNode$1`.yLBikd3YRlA(
                first as DragGestureNode,
                second as Ref.LongRef,
                third as VelocityTracker,
                p1 as PointerInputChange,
                p2 as Offset,
            )
            else -> `ScrollableKt$semanticsScrollBy$2`.yLBikd3YRlA(
                first as Ref.FloatRef,
                second as ScrollingLogic,
                third as NestedScrollScope,
                p1 as Float,
                p2 as Float,
            )
        }
    }
}
