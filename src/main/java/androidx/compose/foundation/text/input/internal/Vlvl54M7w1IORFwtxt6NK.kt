/*
 * Bundles four zero-argument callbacks behind one function type. The integer selector picks a
 * static helper. The two captured objects are cast to that helper's parameter types just before
 * the call, so a selector that does not match the captures fails only when the callback runs.
 */
package androidx.compose.foundation.text.input.internal

import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import kotlin.jvm.internal.Ref

/** Shared function object for several lambdas; [G0vytrwRRbo1xd6re] selects the body that runs. */
class Vlvl54M7w1IORFwtxt6NK(
    @JvmField val G0vytrwRRbo1xd6re: Int,
    @JvmField val jb6jPy77g3eOZnnjF1dl: Any?,
    @JvmField val TW9ZRRsi8dbikpzp6LcVdBKqKS: Any?,
) : () -> Any? {
    /**
     * Returns whatever the chosen helper returns. Nothing is cached, so each call runs the helper
     * again.
     */
    override fun invoke(): Any? {
        // Any selector other than 0, 1 or 2, negatives included, goes to the last branch.
        return when (G0vytrwRRbo1xd6re) {
            // Expects the node first and the IntRef second; if the captures are swapped, the cast
            // throws.
            0 -> `TextFieldCoreModifierNode$startCursorJob$1`.UIsKlIb2hbmsml5Cz7Cvk376Jb(jb6jPy77g3eOZnnjF1dl as TextFieldCoreModifierNode, TW9ZRRsi8dbikpzp6LcVdBKqKS as Ref.IntRef)
            1 -> `TextFieldDecoratorModifierNode$pointerInputNode$1$1`.UIsKlIb2hbmsml5Cz7Cvk376Jb(jb6jPy77g3eOZnnjF1dl as TextFieldSelectionState, TW9ZRRsi8dbikpzp6LcVdBKqKS as TextFieldDecoratorModifierNode)
            // This branch and the last one share the state type and differ only in the second
            // capture. Here it is a non-null OutputTransformation. The last branch casts to a
            // nullable CodepointTransformation, so a null capture passes there.
            2 -> TransformedTextFieldState.y9Jg0fNhbOMihXKhUxJ3u3A5vx(jb6jPy77g3eOZnnjF1dl as TransformedTextFieldState, TW9ZRRsi8dbikpzp6LcVdBKqKS as OutputTransformation)
            else -> TransformedTextFieldState.oqAr8IszlWkfPkEb(jb6jPy77g3eOZnnjF1dl as TransformedTextFieldState, TW9ZRRsi8dbikpzp6LcVdBKqKS as CodepointTransformation?)
        }
    }
}
