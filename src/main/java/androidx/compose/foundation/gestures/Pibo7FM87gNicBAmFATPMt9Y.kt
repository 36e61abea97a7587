/*
 * Holds five captured values and a selector in one Function1. Selector 0 passes a
 * MouseWheelScrollingLogic, an ObjectRef, a FloatRef, a ScrollingLogic and a BooleanRef, plus the
 * incoming Float, to the mouse-wheel dispatch step. Any other selector passes a drag block, a
 * Function0, an AnimationSpec, a DecayAnimationSpec and a Function1 to a function on
 * AnchoredDraggableState's companion.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import kotlin.jvm.internal.Ref

class Pibo7FM87gNicBAmFATPMt9Y(
    @JvmField val bXfekG2toe4hHTjvqYy9Yn: Any?,
    @JvmField val HfzOAabAlH0TDoCcfG3Q8f: Any?,
    @JvmField val LVSsKC2ipJ8i0dMdbF: Any?,
    @JvmField val LmRsXqw7MM: Any?,
    @JvmField val y5xfEWSRrnFiwcnT8dqYc: Any?,
    @JvmField val fLjrh9XKnikiVuyQ6MT2c: Int,
) : Function1<Any?, Any?> {
    override fun invoke(
        arg: Any?,
    ): Any? {
        // In the else branch the argument is forwarded without a cast, so whatever type arrives
        // reaches the target unchanged.
        return when (fLjrh9XKnikiVuyQ6MT2c) {
            // The three Ref boxes are shared with their creator, so values written into them
            // persist between calls.
            0 /* MouseWheelScrollingLogic.dispatchMouseWheelScroll */ -> `MouseWheelScrollingLogic$dispatchMouseWheelScroll$3`
                .yLBikd3YRlA(
                    bXfekG2toe4hHTjvqYy9Yn as MouseWheelScrollingLogic,
                    HfzOAabAlH0TDoCcfG3Q8f as Ref.ObjectRef<*>,
                    LVSsKC2ipJ8i0dMdbF as Ref.FloatRef,
                    LmRsXqw7MM as ScrollingLogic,
                    y5xfEWSRrnFiwcnT8dqYc as Ref.BooleanRef,
                    arg as Float,
                )

            else -> AnchoredDraggableState.Companion
                .B0Jcr52iVCbWjtxJcKZeEeXc5(
                    bXfekG2toe4hHTjvqYy9Yn as Function1<AnchoredDragScope, Unit>,
                    HfzOAabAlH0TDoCcfG3Q8f as Function0<Unit>,
                    LVSsKC2ipJ8i0dMdbF as AnimationSpec<*>,
                    LmRsXqw7MM as DecayAnimationSpec<*>,
                    y5xfEWSRrnFiwcnT8dqYc as Function1<*, *>,
                    arg,
                )
        }
    }
}
