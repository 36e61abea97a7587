/*
 * Wraps two captured values and a selector in a no-argument Function0; invoke casts both values
 * and passes them to one of three functions: 0 goes to BackgroundNode, 1 to MarqueeModifierNode,
 * and every other selector to FocusableNode.
 */
package androidx.compose.foundation

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import kotlin.jvm.internal.Ref

class QWxBNWfqEOb4VRwcWuLH3vyc18nB(
    @JvmField val fLjrh9XKnikiVuyQ6MT2c: Int,
    @JvmField val bXfekG2toe4hHTjvqYy9Yn: Any?,
    @JvmField val HfzOAabAlH0TDoCcfG3Q8f: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (fLjrh9XKnikiVuyQ6MT2c) {
            0 -> BackgroundNode.wST6vN92AveYnL25BxEon(
                bXfekG2toe4hHTjvqYy9Yn as BackgroundNode,
                HfzOAabAlH0TDoCcfG3Q8f as ContentDrawScope,
            )

            // In this branch the first slot holds the MarqueeSpacing and the second the node,
            // which reverses the order used by the other two branches.
            1 -> MarqueeModifierNode.yLBikd3YRlA(
                bXfekG2toe4hHTjvqYy9Yn as MarqueeSpacing,
                HfzOAabAlH0TDoCcfG3Q8f as MarqueeModifierNode,
            )

            else -> FocusableNode
                .DWFROFO3pT2JW4bpSeR1NuVD4S4T(
                    bXfekG2toe4hHTjvqYy9Yn as Ref.ObjectRef<*>,
                    HfzOAabAlH0TDoCcfG3Q8f as FocusableNode,
                )
        }
    }
}
