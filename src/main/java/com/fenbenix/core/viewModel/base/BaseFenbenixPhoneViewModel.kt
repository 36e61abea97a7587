/*
 * Holds LiveData streams for keyboard visibility, errors and messages, each value wrapped in
 * Event2. Posting uses postValue, so callers may be on any thread, but values posted before the
 * main thread runs collapse into the last one.
 */
package com.fenbenix.core.viewModel.base

import androidx.lifecycle.MutableLiveData
import com.fenbenix.core.utils.Event as Event2
import com.fenbenix.core.base.BaseViewModel

@Suppress("PropertyName")
abstract class BaseFenbenixPhoneViewModel : BaseViewModel() {

    enum class KeyboardState {
        SHOW,
        HIDE,
    }

    private val _keyboardStateChanges = MutableLiveData<Event2<KeyboardState>>()
    val keyboardStateChanges = _keyboardStateChanges

    fun postKeyboardState(state: KeyboardState) {
        _keyboardStateChanges.postValue(Event2(state))
    }

    class ErrorInfo(val code: Int = 0, val message: String? = null)

    private val _errors = MutableLiveData<Event2<ErrorInfo>>()
    val errors = _errors

    /**
     * Both arguments have defaults, so postError() sends code 0 with a null message.
     */
    fun postError(code: Int = 0, message: String? = null) {
        _errors.postValue(Event2(ErrorInfo(code, message)))
    }

    private val _messages = MutableLiveData<Event2<String>>()
    val messages = _messages

}
