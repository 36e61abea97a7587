/*
 * Packs four zero-argument callbacks into one Function0 class. The constructor stores a case index
 * and two values. invoke then dispatches on that index to a static helper, passing the two values
 * cast back to the types that helper takes, and returns the helper's result.
 */
package androidx.compose.foundation.text.input.internal

import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import kotlin.jvm.internal.Ref

class SwitchFunction0(
    @JvmField val caseIndex: Int,
    @JvmField val firstValue: Any?,
    @JvmField val secondValue: Any?
) : Function0<Any?> {

    override fun invoke(): Any? {
        // The casts run only when invoke is called, so a mismatched value pair throws
        // ClassCastException here rather than at construction. Any caseIndex other than 0, 1 or 2
        // falls to the CodepointTransformation branch.
        when (this.caseIndex) {
            0 -> return `TextFieldCoreModifierNode$startCursorJob$1`.yLBikd3YRlA(
                this.firstValue as TextFieldCoreModifierNode,
                this.secondValue as Ref.IntRef
            )
            1 -> return `TextFieldDecoratorModifierNode$pointerInputNode$1$1`.yLBikd3YRlA(
                this.firstValue as TextFieldSelectionState,
                this.secondValue as TextFieldDecoratorModifierNode
            )
            2 -> return TransformedTextFieldState.DWFROFO3pT2JW4bpSeR1NuVD4S4T(
                this.firstValue as TransformedTextFieldState,
                this.secondValue as OutputTransformation
            )
            else -> return TransformedTextFieldState.wST6vN92AveYnL25BxEon(
                this.firstValue as TransformedTextFieldState,
                this.secondValue as CodepointTransformation
            )
        }
    }
}
