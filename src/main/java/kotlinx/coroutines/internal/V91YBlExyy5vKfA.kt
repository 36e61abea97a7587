/*
 * Acts as a fold operation over a coroutine context's elements, with the integer field choosing
 * one of three behaviours. Mode 1 counts ThreadContextElement entries. Mode 0 stores each such
 * element, with the value its updateThreadContext returns, into a shared ThreadState. Any other
 * mode keeps the first such element. Each mode casts the accumulator to its own type: a
 * ThreadState for mode 0, a count or element for mode 1, and a nullable element otherwise.
 */
package kotlinx.coroutines.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

class V91YBlExyy5vKfA(
    @JvmField val qwt79icTA9878urOlskR9NKL: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(accumulated: Any?, item: Any?): Any? {
        when (qwt79icTA9878urOlskR9NKL) {
            // Stores the updated thread context value of each element in the state
            0 -> {
                val state = accumulated as ThreadState
                val element = item as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    val value = element.updateThreadContext(state.context)
                    val values = state.values
                    val index = state.i
                    // Slot i is filled in both arrays before i advances, so values[k] and
                    // elements[k] stay paired; i must lie within both arrays.
                    values[index] = value
                    val elements = state.elements
                    state.i = index + 1
                    @Suppress("UNCHECKED_CAST")
                    elements[index] = element as ThreadContextElement<Any?>
                }
                return state
            }
            // Counts the thread context elements
            1 -> {
                val element = item as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    // With a starting 0, the first element replaces the 0 with itself; on the
                    // second, the accumulator is not an Int, so count becomes 1 and 2 is returned;
                    // each later element adds one.
                    val count = accumulated as? Int ?: 1
                    return if (count == 0) element else count + 1
                }
                return accumulated
            }
            // Finds the first thread context element
            else -> {
                var found = accumulated as ThreadContextElement<*>?
                val element = item as CoroutineContext.Element
                // Once an element is found it is kept; until then, non-thread elements leave the
                // result null through the safe cast.
                if (found == null) {
                    found = element as? ThreadContextElement<*>
                }
                return found
            }
        }
    }
}
