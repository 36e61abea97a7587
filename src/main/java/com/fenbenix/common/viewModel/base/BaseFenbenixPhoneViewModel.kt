/*
 * Adds phone-specific UI requests to the base view model: keyboard show or hide, opening a dialer
 * and opening an external URL. Each is exposed as read-only LiveData of Event and fed through
 * postEvent.
 */
package com.fenbenix.common.viewModel.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.postEvent

/**
 * Base view model for phone modules
 */
abstract class BaseFenbenixPhoneViewModel : BaseFenbenixViewModel() {
    enum class KeyboardState { SHOW, HIDE }
    /**
     * Carries either a string resource id or a literal number; the defaults 0 and null mark the
     * unused one.
     */
    class DialerRequest(val phoneNumberResId: Int = 0, val phoneNumber: String? = null)

    /**
     * Public, unlike the other mutable streams, so code outside the class can post keyboard states
     * directly.
     */
    val keyboardStateMutable = MutableLiveData<Event<KeyboardState>>()
    val keyboardState: LiveData<Event<KeyboardState>> = keyboardStateMutable

    private val dialerRequestedMutable = MutableLiveData<Event<DialerRequest>>()
    val dialerRequested: LiveData<Event<DialerRequest>> = dialerRequestedMutable

    private val externalUrlRequestedMutable = MutableLiveData<Event<String>>()
    val externalUrlRequested: LiveData<Event<String>> = externalUrlRequestedMutable

    protected fun requestDialer(phoneNumberResId: Int = 0, phoneNumber: String? = null) {
        postEvent(dialerRequestedMutable, DialerRequest(phoneNumberResId, phoneNumber))
    }

    protected fun requestExternalUrl(url: String) {
        postEvent(externalUrlRequestedMutable, url)
    }
}
