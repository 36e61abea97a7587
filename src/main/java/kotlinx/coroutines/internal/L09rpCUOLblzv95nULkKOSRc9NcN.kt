/*
 * Fold step with three modes, picked by the constructor integer, over a coroutine context's
 * ThreadContextElements: 0 applies each one to a ThreadState, 1 counts them, and any other value
 * returns the first one.
 */
package kotlinx.coroutines.internal

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.ThreadContextElement

class L09rpCUOLblzv95nULkKOSRc9NcN(
    @JvmField val D9RyQpPNz3q8ts9navwjP6p: Int
) : Function2<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(value: Any?, element: CoroutineContext.Element): Any? {
        when (D9RyQpPNz3q8ts9navwjP6p) {
            0 -> {
                // Applies each thread context element and records its previous state
                val state = value as ThreadState
                if (element is ThreadContextElement<*>) {
                    val threadElement = element as ThreadContextElement<Any?>
                    val oldState = threadElement.updateThreadContext(state.Iz4u2nbNWHfhe)
                    val index = state.jNKVK049X2aRq8M2P
                    // Both arrays are written at the same index, so each must be at least as long
                    // as the number of ThreadContextElements folded.
                    state.OP305qlwQsNiUYQgB[index] = oldState
                    state.jNKVK049X2aRq8M2P = index + 1
                    state.EYWHJCCaRy2yc6axQ8[index] = threadElement
                }
                return state
            }
            1 -> {
                // Counts thread context elements; while only one is seen, the element itself is kept
                if (element is ThreadContextElement<*>) {
                    // Starting from 0, the first element returns itself; the next element sees a
                    // non-Int, treats it as 1 and returns 2, then 3 and so on.
                    val count = value as? Int ?: 1
                    return if (count == 0) element else count + 1
                }
                return value
            }
            else -> {
                // Finds the first thread context element
                var found = value as ThreadContextElement<*>?
                if (found == null) {
                    found = element as? ThreadContextElement<*>
                }
                return found
            }
        }
    }
}
