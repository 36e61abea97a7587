/*
 * Packs one of four two-argument callbacks into a single function object: kind picks the target
 * helper, and the two captured fields plus both call arguments are cast to that helper's types and
 * passed through.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import java.io.Serializable
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

class W95j9xyN1gnooAbS38RYjJAlE6(
    @JvmField val kind: Int, // 0..3
    @JvmField val first: Serializable?,
    @JvmField val second: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * Builds the kind 3 form, storing the state in first and the scope in second to match the else
     * branch's casts.
     */
    constructor(scope: AnchoredDragScope, state: Ref.FloatRef) : this(3, state, scope)

    override operator fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> `ScrollExtensionsKt$animateScrollBy$2`.yLBikd3YRlA(
            first as Ref.FloatRef, second as ScrollScope, p1 as Float, p2 as Float,
        )
        1 -> `ScrollExtensionsKt$animateScrollBy$4`.yLBikd3YRlA(
            first as Ref.LongRef, second as Scroll2DScope, p1 as Offset, p2 as Offset,
        )
        2 -> `Scrollable2DKt$semanticsScrollBy$2`.yLBikd3YRlA(
            first as Ref.LongRef, second as NestedScrollScope, p1 as Offset, p2 as Offset,
        )
        else -> AnchoredDraggableKt.lLLWCytjdlqXy7saU9wHgHKJt4cr(
            second as AnchoredDragScope, first as Ref.FloatRef, p1 as Float, p2 as Float,
        )
    }
}
