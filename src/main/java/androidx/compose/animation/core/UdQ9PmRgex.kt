/*
 * Bundles four captured values and an integer selector into one Function1, so a single class
 * serves two callbacks. On each invoke the selector picks the target: 0 forwards the captured
 * Animatable, AnimationState, callback and BooleanRef with the incoming AnimationScope, and any
 * other value forwards the MutableState, InfiniteTransition, FloatRef and CoroutineScope with the
 * incoming Long.
 */
package androidx.compose.animation.core

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class UdQ9PmRgex(
    @JvmField val fLjrh9XKnikiVuyQ6MT2c: Int,
    @JvmField val bXfekG2toe4hHTjvqYy9Yn: Any?,
    @JvmField val HfzOAabAlH0TDoCcfG3Q8f: Any?,
    @JvmField val LVSsKC2ipJ8i0dMdbF: Any?,
    @JvmField val LmRsXqw7MM: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(
        arg: Any?,
    ): Any? {
        // Every slot is cast to the chosen branch's types, so a selector that does not match how
        // the slots were filled throws ClassCastException.
        return when (this.fLjrh9XKnikiVuyQ6MT2c) {
            0 -> `Animatable$runAnimation$2`.yLBikd3YRlA(
                bXfekG2toe4hHTjvqYy9Yn as Animatable<*, *>,
                HfzOAabAlH0TDoCcfG3Q8f as AnimationState<*, *>,
                LVSsKC2ipJ8i0dMdbF as Function1<Animatable<*, *>, Unit>,
                LmRsXqw7MM as Ref.BooleanRef,
                arg as AnimationScope<*, *>
            )

            else -> `InfiniteTransition$run$1$1`.yLBikd3YRlA(
                bXfekG2toe4hHTjvqYy9Yn as MutableState<*>,
                HfzOAabAlH0TDoCcfG3Q8f as InfiniteTransition,
                LVSsKC2ipJ8i0dMdbF as Ref.FloatRef,
                LmRsXqw7MM as CoroutineScope,
                arg as Long,
            )
        }
    }
}
