/*
 * Extends the base view model with a keyboard-toggle stream that subclasses post to through the
 * protected mutable LiveData and screens observe read-only.
 */
package com.fenbenix.common.viewModel.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbenix.common.utils.Event

/**
 * Base view model for watch modules
 */
abstract class BaseFenbenixWatchViewModel : BaseFenbenixViewModel() {
    protected val toggleKeyboardMutable = MutableLiveData<Event<Unit>>()
    val toggleKeyboard: LiveData<Event<Unit>> = toggleKeyboardMutable
}
