/*
 * Holds keyboardEvent, a Unit event the watch activity observes to toggle the keyboard.
 */
package com.fenbenix.core.base

import androidx.lifecycle.MutableLiveData
import com.fenbenix.core.utils.Event

abstract class BaseFenbenixWatchViewModel : BaseFenbenixViewModel() {
    val keyboardEvent = MutableLiveData<Event<Unit>>()
}
