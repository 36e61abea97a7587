/*
 * Holds three objects, a Long and a selector in one Function1, and on each invoke forwards them
 * with the incoming argument to one of four drawing or layout functions. The Long is never cast
 * and always travels as its own argument. Selectors 0 to 2 take a draw scope as the argument,
 * while the last branch takes a ParagraphInfo.
 */
package androidx.compose.foundation

import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.yLBikd3YRlA
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.material3.pulltorefresh.lLLWCytjdlqXy7saU9wHgHKJt4cr
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.ParagraphInfo
import kotlin.jvm.internal.Ref

class WKQKTPWbw3Ypwiy8WO(
    @JvmField val HfzOAabAlH0TDoCcfG3Q8f: Any?,
    @JvmField val LVSsKC2ipJ8i0dMdbF: Any?,
    @JvmField val bXfekG2toe4hHTjvqYy9Yn: Long,
    @JvmField val LmRsXqw7MM: Any?,
    @JvmField val fLjrh9XKnikiVuyQ6MT2c: Int,
) : Function1<Any?, Any?> {

    /**
     * Builds the selector-3 form with parameters in a different order from the primary
     * constructor: angles goes to the first object slot, enterFrameTime to the second,
     * invisibleBits to the Long slot and radius to the last, which is where the else branch reads
     * them back.
     */
    constructor(
        invisibleBits: Long,
        angles: FloatArray,
        enterFrameTime: Ref.IntRef,
        radius: Ref.FloatRef,
    ) : this(
        angles,
        enterFrameTime,
        invisibleBits,
        radius,
        3,
    )

    override fun invoke(
        arg: Any?,
    ): Any? {
        return when (fLjrh9XKnikiVuyQ6MT2c) {
            // The Long sits between the ObjectRef and the ColorFilter here; in the else branch it
            // moves to the first argument.
            0 -> BorderModifierNode.yLBikd3YRlA(
                HfzOAabAlH0TDoCcfG3Q8f as Rect,
                LVSsKC2ipJ8i0dMdbF as Ref.ObjectRef<*>,
                bXfekG2toe4hHTjvqYy9Yn,
                LmRsXqw7MM as ColorFilter,
                arg as ContentDrawScope,
            )

            // Selectors 1 and 2 read the same slot shape (state object, State, Long, Path) and
            // differ only in the first slot's type and the function called.
            1 -> yLBikd3YRlA(
                HfzOAabAlH0TDoCcfG3Q8f as PullRefreshState,
                LVSsKC2ipJ8i0dMdbF as State<*>,
                bXfekG2toe4hHTjvqYy9Yn,
                LmRsXqw7MM as Path,
                arg as DrawScope,
            )

            2 -> lLLWCytjdlqXy7saU9wHgHKJt4cr(
                HfzOAabAlH0TDoCcfG3Q8f as FloatProducer,
                LVSsKC2ipJ8i0dMdbF as State<*>,
                bXfekG2toe4hHTjvqYy9Yn,
                LmRsXqw7MM as Path,
                arg as DrawScope,
            )

            else -> MultiParagraph.DWFROFO3pT2JW4bpSeR1NuVD4S4T(
                bXfekG2toe4hHTjvqYy9Yn,
                HfzOAabAlH0TDoCcfG3Q8f as FloatArray,
                LVSsKC2ipJ8i0dMdbF as Ref.IntRef,
                LmRsXqw7MM as Ref.FloatRef,
                arg as ParagraphInfo,
            )
        }
    }
}
