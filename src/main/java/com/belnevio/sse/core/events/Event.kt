/*
 * Keeps a list of listener callbacks that += and -= change, and invoke calls them in the order
 * they were added.
 */
package com.belnevio.sse.core.events

public class Event<T> {

    private val listeners: MutableList<(T) -> Unit> = ArrayList()

    public operator fun plusAssign(listener: (T) -> Unit) {
        listeners += listener
    }

    public operator fun minusAssign(listener: (T) -> Unit) {
        // Removes only the first equal entry, so a lambda must be the same instance that was
        // added.
        listeners -= listener
    }

    public operator fun invoke(value: T) {
        listeners.forEach { it(value) }
    }
}
