package com.fenbenix.core.utils

class Event<out T>(private val content: T) {

    var handled = false

    /**
     * Only the first call returns the content; later calls return null.
     */
    fun getContentIfNotHandled(): T? = if (handled) {
        null
    } else {
        handled = true
        content
    }
}
