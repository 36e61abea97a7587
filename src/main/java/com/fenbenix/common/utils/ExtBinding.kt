/*
 * Adds emptiness checks, change callbacks and forced notifications to data-binding observables.
 * Each onPropertyChanged registers a callback that reads the observable's current value and passes
 * it to the lambda, with the observable as receiver. It then returns the observable, so
 * registration can be chained after construction. setOrNotify makes observers fire even when the
 * stored value does not change.
 */
package com.fenbenix.common.utils

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

/**
 * A null value counts as empty, so both checks are safe to call before the field is ever set.
 */
val ObservableField<String>.isEmpty: Boolean get() = get().isNullOrEmpty()
val ObservableField<String>.isNotEmpty: Boolean get() = !get().isNullOrEmpty()

/**
 * Whitespace also counts as blank, e.g. "  " is blank but not empty.
 */
val ObservableField<String>.isBlank: Boolean get() = get().isNullOrBlank()
val ObservableField<String>.isNotBlank: Boolean get() = !get().isNullOrBlank()

inline fun <T> ObservableField<T>.onPropertyChanged(
    crossinline callback: ObservableField<T>.(it: T) -> Unit
): ObservableField<T> {
    addOnPropertyChangedCallback(
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                get()?.let {
                    callback.invoke(this@onPropertyChanged, it)
                }
            }
        }
    )
    return this
}

inline fun ObservableInt.onPropertyChanged(
    crossinline callback: ObservableInt.(it: Int) -> Unit
): ObservableInt {
    addOnPropertyChangedCallback(
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // get() reads the value when the callback runs, which is the value after the
                // change.
                callback.invoke(this@onPropertyChanged, get())
            }
        }
    )
    return this
}

// Notifies observers even when the value is unchanged.
fun ObservableInt.setOrNotify(value: Int) {
    // ObservableInt.set does nothing when the value is equal, so notifyChange is needed to reach
    // observers.
    if (get() == value) {
        notifyChange()
    } else {
        set(value)
    }
}


inline fun ObservableBoolean.onPropertyChanged(
    crossinline callback: ObservableBoolean.(it: Boolean) -> Unit,
): ObservableBoolean {
    addOnPropertyChangedCallback(
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                callback.invoke(this@onPropertyChanged, get())
            }
        },
    )
    return this
}

/**
 * Same rule as the Int version: an equal value triggers notifyChange, a different one goes through
 * set.
 */
fun ObservableBoolean.setOrNotify(value: Boolean) {
    if (get() == value) {
        notifyChange()
    } else {
        set(value)
    }
}

/**
 * Replaces the list's items with the given ones: one clear and one add, so an observable list's
 * observers see the whole new content at once.
 */
fun <T> MutableList<T>.update(items: Collection<T>) {
    clear()
    addAll(items)
}
