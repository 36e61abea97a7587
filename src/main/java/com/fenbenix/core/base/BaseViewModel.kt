/*
 * A ViewModel that is also a data-binding Observable, keeping its binding callbacks in a
 * PropertyChangeRegistry that is created on first use.
 */
package com.fenbenix.core.base

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel(), Observable {
    @Transient
    var changeRegistry: PropertyChangeRegistry? = null

    final override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        // The null check and creation are locked on this, so two concurrent adds cannot each build
        // a registry and lose a callback.
        synchronized(this) {
            if (changeRegistry == null) {
                changeRegistry = PropertyChangeRegistry()
            }
        }
        changeRegistry?.add(callback)
    }

    final override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        // Removing a callback before any has been added does nothing.
        synchronized(this) {
            if (changeRegistry == null) {
                return
            }
        }
        changeRegistry?.remove(callback)
    }
}
