/*
 * Carries a FloatRef and a TransformScope with a selector; invoke hands both, plus the incoming
 * AnimationScope, to one of two targets: 0 is the rotate-by step and any other value the zoom-by
 * step.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope
import kotlin.jvm.internal.Ref

/**
 * The FloatRef is a mutable box shared by reference, so values a target writes stay visible to
 * later invocations and to its creator.
 */
class KkgjZvyUm7g6(
    @JvmField val bXfekG2toe4hHTjvqYy9Yn: Ref.FloatRef,
    @JvmField val HfzOAabAlH0TDoCcfG3Q8f: TransformScope,
    @JvmField val fLjrh9XKnikiVuyQ6MT2c: Int,
) : Function1<Any?, Any?> {
    override fun invoke(
        arg: Any?,
    ): Any? {
        return when (fLjrh9XKnikiVuyQ6MT2c) {
            0 /* AnimateRotateBy */ -> `TransformableStateKt$animateRotateBy$2`
                .yLBikd3YRlA(
                    bXfekG2toe4hHTjvqYy9Yn,
                    HfzOAabAlH0TDoCcfG3Q8f,
                    arg as AnimationScope<*, *>,
                )

            else /* AnimateZoomBy */ -> `TransformableStateKt$animateZoomBy$3`
                .yLBikd3YRlA(
                    bXfekG2toe4hHTjvqYy9Yn,
                    HfzOAabAlH0TDoCcfG3Q8f,
                    arg as AnimationScope<*, *>,
                )
        }
    }
}
