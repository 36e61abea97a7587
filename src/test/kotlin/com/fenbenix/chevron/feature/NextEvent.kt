package com.fenbenix.chevron.feature

import androidx.lifecycle.LiveData
import com.fenbenix.chevron.testing.awaitMain
import com.fenbenix.core.utils.Event

/** The next event that a view model posts here, running the main looper until it comes. */
fun <T : Any> LiveData<Event<T>>.next(): T {
    var next: T? = null
    awaitMain { next != null || value?.getContentIfNotHandled()?.also { next = it } != null }
    return next!!
}
