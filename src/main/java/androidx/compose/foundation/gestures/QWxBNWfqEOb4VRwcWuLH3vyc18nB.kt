/*
 * Packs four captured values and a selector into one Function1 that dispatches to one of three
 * scroll-animation steps. Selector 0 takes the incoming value as a Float. Selectors 1 and 2 take
 * it as an AnimationScope. Each branch casts the slots to its own types, so the selector must
 * match how the slots were filled.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class QWxBNWfqEOb4VRwcWuLH3vyc18nB(
    @JvmField val fLjrh9XKnikiVuyQ6MT2c: Int,
    @JvmField val bXfekG2toe4hHTjvqYy9Yn: Any?,
    @JvmField val HfzOAabAlH0TDoCcfG3Q8f: Any?,
    @JvmField val LVSsKC2ipJ8i0dMdbF: Any?,
    @JvmField val LmRsXqw7MM: Any?,
) : Function1<Any?, Any?> {

    /**
     * Selector-2 form: the block goes into the third slot and the scope into the fourth, crossing
     * the parameter order.
     */
    constructor(
        previousValue: Ref.FloatRef,
        accumulator: MouseWheelScrollingLogic,
        scope: NestedScrollScope,
        block: Function1<AnimationScope<*, *>, Unit>,
    ) : this(
        2,
        previousValue,
        accumulator,
        block,
        scope,
    )

    override fun invoke(
        arg: Any?,
    ): Any? {
        return when (fLjrh9XKnikiVuyQ6MT2c) {
            0 /* ContentInViewNode.launchAnimation */ -> `ContentInViewNode$launchAnimation$2$1`.Uq3Xnow2m8IaYiWKzwGlwZInKQ(
                bXfekG2toe4hHTjvqYy9Yn as ContentInViewNode,
                HfzOAabAlH0TDoCcfG3Q8f as UpdatableAnimationState,
                LVSsKC2ipJ8i0dMdbF as Job,
                LmRsXqw7MM as NestedScrollScope,
                arg as Float,
            )

            // Two separate FloatRef boxes come from the first and third slots, with the
            // ScrollScope between them.
            1 /* DefaultFlingBehavior.performFling */ -> `DefaultFlingBehavior$performFling$2`.yLBikd3YRlA(
                bXfekG2toe4hHTjvqYy9Yn as Ref.FloatRef,
                HfzOAabAlH0TDoCcfG3Q8f as ScrollScope,
                LVSsKC2ipJ8i0dMdbF as Ref.FloatRef,
                LmRsXqw7MM as DefaultFlingBehavior,
                arg as AnimationScope<*, *>,
            )

            else -> {
                // The fourth slot is passed ahead of the third here, undoing the crossed order in
                // which the secondary constructor stored scope and block.
                MouseWheelScrollingLogic.wST6vN92AveYnL25BxEon(
                    bXfekG2toe4hHTjvqYy9Yn as Ref.FloatRef,
                    HfzOAabAlH0TDoCcfG3Q8f as MouseWheelScrollingLogic,
                    LmRsXqw7MM as NestedScrollScope,
                    LVSsKC2ipJ8i0dMdbF as Function1<AnimationScope<*, *>, Unit>,
                    arg as AnimationScope<*, *>,
                )
            }
        }
    }
}
