/*
 * Wraps a float ref and a one-argument function with a kind flag; each call casts its argument to
 * Float and forwards all three to one of two helpers, the first only for kind 0.
 */
package androidx.compose.foundation.gestures.snapping

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

class UdQ9PmRgex(
    @JvmField val state: Ref.FloatRef,
    @JvmField val animationState: Function1<*, *>,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? {
        val floatValue = p1 as Float
        return when (kind) {
            0 -> `SnapFlingBehavior$fling$result$1`.Uq3Xnow2m8IaYiWKzwGlwZInKQ(state, animationState, floatValue)
            else -> `SnapFlingBehavior$fling$result$1`.yLBikd3YRlA(state, animationState, floatValue)
        }
    }
}
