package com.fenbenix.common.utils

open class Event<out T>(private val value: T) {
    var handled = false
        private set

    // Returns the content only on the first call, null afterwards.
    fun getContent(): T? {
        return if (handled) {
            null
        } else {
            handled = true
            value
        }
    }

    fun peekContent(): T = value
}
