/*
 * Adds three event streams for phone screens to the base view model: keyboard show/hide, dialer
 * requests and text input, each value wrapped in an Event for the fragment's EventObserver.
 * postValue may be called from any thread, but two posts before the main thread runs deliver only
 * the last one.
 */
package com.fenbenix.core.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbenix.core.utils.Event

abstract class BaseFenbenixPhoneViewModel : BaseFenbenixViewModel() {
    enum class KeyboardState {
        SHOW,
        HIDE
    }

    private val keyboardEvent = MutableLiveData<Event<KeyboardState>>()
    val keyboardState: LiveData<Event<KeyboardState>>
        get() = keyboardEvent

    fun postKeyboardState(state: KeyboardState) {
        keyboardEvent.postValue(Event(state))
    }

    val dialerRequestEvent = MutableLiveData<Event<DialerRequest>>()
    val dialerRequest: LiveData<Event<DialerRequest>>
        get() = dialerRequestEvent
    val textInput = MutableLiveData<Event<String>>()

    class DialerRequest(val messageResId: Int, val message: String?)

    companion object {
        // Callers import this extension and call it on a view model, passing either a message or a
        // valid messageResId.
        fun BaseFenbenixPhoneViewModel.postDialerRequest(messageResId: Int = 0, message: String? = null) {
            dialerRequestEvent.postValue(Event(DialerRequest(messageResId, message)))
        }
    }
}
