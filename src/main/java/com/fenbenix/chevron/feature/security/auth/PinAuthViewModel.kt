/*
 * Handles PIN entry for a screen: data binding writes into pinCode, whose change callback clears
 * errors and, at exactly four characters, sets isBusy and sends the code to PinApi. On success it
 * hides the keyboard, emits the code once on events and calls requestReset. On a FenbenixException
 * it empties the PIN and branches on the first error's code to set errorMessage, post a LiveData
 * event or defer to handleError with a retry. isBusy is cleared in the finally block after every
 * attempt.
 */
package com.fenbenix.chevron.feature.security.auth

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.PinApi
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.base.BaseFenbenixPhoneViewModel
import com.fenbenix.core.utils.Event
import com.fenbenix.utils.binding.StringFormatter
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class PinAuthViewModel(
        localUserHelper: LocalUserHelper,
        private val pinApi: PinApi
) : BaseChevronViewModel(localUserHelper) {
    override fun screenId() = "pinCode"

    override fun screenTitle() = "pinCodeEnter"

    /**
     * With no replay and one buffer slot that drops the oldest, tryEmit never suspends, and
     * collectors that start later miss earlier events.
     */
    private val eventFlow = MutableSharedFlow<Event<String>>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val events = eventFlow.asSharedFlow()

    val errorMessage = ObservableField<StringFormatter>()

    val pinCode = ObservableField<String>("")

    val titleResId = ObservableInt(R.string.chevron_pin_enter)

    /**
     * Typing "12" only clears the shown error; "1234" starts verification. Any length other than
     * four never sends a request.
     */
    fun onPinCodeChanged() {
        val length = pinCode.get().orEmpty().length
        if (length > 0) {
            errorMessage.set(null)
            if (length == 4) {
                val code = pinCode.get().orEmpty()
                isBusy.value = true
                validateCode(code)
            }
        }
    }

    init {
        // Fires on every set, including the pinCode.set("") in the catch block; that empty value
        // has length 0, so the error just set there is kept.
        pinCode.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                pinCode.get()?.let {
                    onPinCodeChanged()
                }
            }
        })
    }

    private val _verifiedResult = MutableLiveData<Event<Unit>>()
    val verifiedResults = _verifiedResult

    private val _apiErrorEvent = MutableLiveData<Event<FenbenixError>>()
    val apiErrorEvents = _apiErrorEvent

    private val _rateLimitEvent = MutableLiveData<Event<FenbenixError>>()
    val rateLimitEvents = _rateLimitEvent

    private fun validateCode(code: String) {
        launchInViewModelScope {
            try {
                pinApi.verifyPin(code)
                postKeyboardState(BaseFenbenixPhoneViewModel.KeyboardState.HIDE)
                eventFlow.tryEmit(Event(code))
                requestReset()
            } catch (e: FenbenixException) {
                // Emptying the field lets the user type a new code.
                pinCode.set("")
                val error = e.errors.firstOrNull()
                // Server error codes that get dedicated handling; anything else goes to the generic handler
                when (error?.code) {
                    // Both codes show the server's own message from the first error instead of a
                    // local string.
                    5020,
                    5023 -> {
                        errorMessage.set(e.errors.firstOrNull()?.msg)
                        trackError(e)
                    }
                    5031 -> {
                        // A local string replaces the server text, and the error is also posted so
                        // observers of rateLimitEvents can react.
                        errorMessage.set(StringFormatter(R.string.validation_rate_limit_error, emptyArray<String>().asList(), false))
                        _rateLimitEvent.postValue(Event(e.errors.first()))
                        trackError(e)
                    }
                    5032 -> {
                        errorMessage.set(StringFormatter(R.string.validation_pin_code_error, emptyArray<String>().asList(), false))
                        // Tells localUserHelper the PIN was reset before the event goes to
                        // apiErrorEvents observers.
                        localUserHelper.pinWasReset()
                        _apiErrorEvent.postValue(Event(e.errors.first()))
                        trackError(e)
                    }
                    else -> {
                        // The retry lambda sets isBusy again and resubmits the same code that just
                        // failed.
                        handleError(e) {
                            isBusy.value = true
                            validateCode(code)
                        }
                    }
                }
            } finally {
                isBusy.value = false
            }
        }
    }
}
