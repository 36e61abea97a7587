/*
 * Packs a Float, two objects and a selector into one Function1. Selectors 0 to 3 cast the objects
 * and forward them, the Float and the incoming argument to other functions. Every other selector
 * draws directly: it draws the content and then fades the top, bottom or both edges of a
 * scrollable area, using the Float as the fade length in Dp.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.lazy.layout.DWFROFO3pT2JW4bpSeR1NuVD4S4T
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.foundation.text.wST6vN92AveYnL25BxEon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.wggd78sqSmKKmDBj1cbhKZ
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import com.fenbenix.utils.ui.compose.FadingScrollEdge
import com.fenbenix.utils.ui.compose.drawBottomFade
import com.fenbenix.utils.ui.compose.drawTopFade
import kotlin.jvm.internal.Ref

class B4egqI5GOVOXHpS(
    @JvmField val bXfekG2toe4hHTjvqYy9Yn: Float,
    @JvmField val HfzOAabAlH0TDoCcfG3Q8f: Any?,
    @JvmField val LVSsKC2ipJ8i0dMdbF: Any?,
    @JvmField val fLjrh9XKnikiVuyQ6MT2c: Int,
) : Function1<Any?, Any?> {

    /**
     * Selector-0 form: delta fills the Float slot, and the animation state and block fill the two
     * object slots in the order branch 0 reads them.
     */
    constructor(
        animationState: UpdatableAnimationState,
        delta: Float,
        block: Function1<AnimationScope<*, *>, Unit>,
    ) : this(delta, animationState, block, 0)

    override fun invoke(
        arg: Any?,
    ): Any? {
        return when (fLjrh9XKnikiVuyQ6MT2c) {
            0 -> UpdatableAnimationState.DWFROFO3pT2JW4bpSeR1NuVD4S4T(
                HfzOAabAlH0TDoCcfG3Q8f as UpdatableAnimationState,
                bXfekG2toe4hHTjvqYy9Yn,
                LVSsKC2ipJ8i0dMdbF as Function1<AnimationScope<*, *>, Unit>,
                arg as Long,
            )

            1 -> DWFROFO3pT2JW4bpSeR1NuVD4S4T(
                bXfekG2toe4hHTjvqYy9Yn,
                HfzOAabAlH0TDoCcfG3Q8f as Ref.FloatRef,
                LVSsKC2ipJ8i0dMdbF as LazyLayoutScrollScope,
                arg as AnimationScope<*, *>,
            )

            2 -> wST6vN92AveYnL25BxEon(
                bXfekG2toe4hHTjvqYy9Yn,
                HfzOAabAlH0TDoCcfG3Q8f as ImageBitmap,
                LVSsKC2ipJ8i0dMdbF as ColorFilter,
                arg as ContentDrawScope,
            )

            // IntSize is a value class, so the second slot holds it boxed and this cast unboxes
            // it.
            3 -> wggd78sqSmKKmDBj1cbhKZ(
                bXfekG2toe4hHTjvqYy9Yn,
                HfzOAabAlH0TDoCcfG3Q8f as ModalBottomSheetState,
                LVSsKC2ipJ8i0dMdbF as IntSize,
                arg as androidx.compose.material.DraggableAnchorsConfig<*>,
            )

            else -> {
                val edge = HfzOAabAlH0TDoCcfG3Q8f as FadingScrollEdge
                val scrollableState = LVSsKC2ipJ8i0dMdbF as ScrollableState
                val scope = arg as ContentDrawScope
                // Content is drawn first so the fades are painted over it rather than hidden
                // beneath it.
                scope.drawContent()
                // The stored float is a Dp value; fades are only drawn when it spans more than a pixel.
                val length: Float = with(scope) { Dp(bXfekG2toe4hHTjvqYy9Yn).toPx() }
                // Example: a stored 0.5 at density 1 gives 0.5 px and nothing is faded; at density
                // 2.75 it gives 1.375 px and the fades are drawn.
                if (length > 1f) {
                    when (edge) {
                        FadingScrollEdge.Bottom -> scope.drawBottomFade(scrollableState, length)
                        FadingScrollEdge.Top -> scope.drawTopFade(scrollableState, length)
                        // Vertical fades both edges with the same length, bottom first and then
                        // top.
                        FadingScrollEdge.Vertical -> {
                            scope.drawBottomFade(scrollableState, length)
                            scope.drawTopFade(scrollableState, length)
                        }
                    }
                }
                // The draw branch has no result of its own, so it returns Unit as invoke's value.
                Unit
            }
        }
    }
}
