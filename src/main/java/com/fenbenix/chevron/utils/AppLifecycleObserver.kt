package com.fenbenix.chevron.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Observes the foreground state of the application, emitting state upon entering and leaving the
 * foreground.
 */
object AppLifecycleObserver : DefaultLifecycleObserver {

    /**
     * Starts false, so collectors see background until the first onStart.
     */
    private val _foregroundState = MutableStateFlow<Boolean>(false)
    val foreground: StateFlow<Boolean> = _foregroundState.asStateFlow()

    override fun onStart(owner: LifecycleOwner) {
        // StateFlow drops equal values, so repeated starts or stops emit nothing new.
        _foregroundState.value = true
    }

    override fun onStop(owner: LifecycleOwner) {
        _foregroundState.value = false
    }
}
