/*
 * Drives a screen where the user turns biometric use on or off, and its behaviour depends on
 * placeOfRequest. onContinue reads the toggle and either sends the preferences straight away or,
 * when enabling from PaymentMethods, calls confirmPinToEnableFingerprint so that onAuthOK sends
 * them. After the server accepts, updatePrefs saves useBiometric locally, handles the PIN held in
 * PinRuntimeHolder during registration, and lets onPrefsUpdated choose the next step: the
 * addEmailRequested event, returnToHome or finish. Assigning PaymentMethods to placeOfRequest
 * clears the locally stored biometric flag and PIN, so assign it before onContinue runs.
 */
package com.fenbenix.chevron.viewModel.security

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.data.PinRuntimeHolder
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.AuthApi
import com.fenbenix.chevron.model.PreferencesItemBool
import com.fenbenix.chevron.model.UserPreferences
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.utils.user.editEncrypted
import com.fenbenix.chevron.viewModel.home.account.PreferencesItemBoolViewModel
import com.fenbenix.chevron.viewModel.home.account.PreferencesType
import com.fenbenix.chevron.viewModel.security.auth.BaseAuthViewModel
import com.fenbenix.common.utils.BiometricController
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.postEvent

class BiometricActivityViewModel(
    private val authApi: AuthApi,
    localUserHelper: LocalUserHelper,
    biometricController: BiometricController
) : BaseAuthViewModel(localUserHelper, biometricController) {

    /**
     * The default value is set without going through the setter, so the clearing below runs only
     * when PaymentMethods is explicitly assigned.
     */
    var placeOfRequest: BiometricRequestPlace = BiometricRequestPlace.PaymentMethods
        set(value) {
            field = value
            when (value) {
                is BiometricRequestPlace.Registration -> {
                    // nothing
                }
                is BiometricRequestPlace.PaymentMethods -> {
                    // clear biometric data
                    localUserHelper.editEncrypted {
                        useBiometric = false
                        pin = ""
                    }
                }
            }
            // Updated on every assignment to placeOfRequest, so the two stay in step.
            isRegisterFlow = value is BiometricRequestPlace.Registration
        }

    var isRegisterFlow = false

    /**
     * The toggle starts checked, and onContinue and onAuthOK read its current state.
     */
    val biometricVM = PreferencesItemBoolViewModel(
        PreferencesItemBool(
            PreferencesType.BIOMETRIC_REGISTRATION,
            true)
    )

    private val addEmailRequestedMutable = MutableLiveData<Event<Unit>>()
    val addEmailRequested: LiveData<Event<Unit>> = addEmailRequestedMutable

    init {
        // Only switching the toggle off is tracked here; enabling is tracked in updatePrefs, and
        // only after the server accepts.
        biometricVM.listener = { isChecked: Boolean -> if (!isChecked) {
                analyticsHelper.trackDisableBio()
            }
        }
    }

    private fun onPrefsUpdated() {
        when (val place = placeOfRequest) {
            is BiometricRequestPlace.Registration -> {
                val savedEmail = localUserHelper.currentUserEncrypted?.email
                // For example, Registration(skipAddEmail = false) with a null or blank saved email
                // posts the event, while skipAddEmail = true goes home even with no email.
                if ((savedEmail.isNullOrBlank()) && !place.skipAddEmail) {
                    addEmailRequestedMutable.postEvent(Unit)
                } else {
                    returnToHome()
                }
            }
            is BiometricRequestPlace.PaymentMethods -> {
                finish()
            }
        }
    }

    override val trackingScreenName: String
        get() = "enrollBiometric"

    private fun updatePrefs(prefs: UserPreferences) {
        // The flag is reset in finally, so it clears after success, after a false result and after
        // an exception.
        inProgress.set(true)
        startBgJob {
            try {
                val isOk = authApi.updatePrefs(prefs)
                if (isOk) {
                    // A null useBiometric counts as false.
                    val useBiometric = prefs.useBiometric == true
                    if (useBiometric) {
                        analyticsHelper.trackEnableBio()
                    }

                    localUserHelper.editEncrypted {
                        this.useBiometric = useBiometric
                    }
                    if (placeOfRequest is BiometricRequestPlace.Registration) {
                        if (useBiometric) {
                            // The PIN is stored only when registering with biometrics on, but the
                            // runtime copy is cleared in both cases.
                            PinRuntimeHolder.pin?.let {
                                storePin(it)
                            }
                        }
                        PinRuntimeHolder.pin = null
                    }
                    onPrefsUpdated()
                } else {
                    // A false result is handled with no retry action, unlike the exception path
                    // below.
                    handleNetworkError()
                }
            } catch (e: FenbenixException) {
                // The lambda reruns the update with the same prefs.
                handleNetworkError(e) {
                    updatePrefs(prefs)
                }
            } finally {
                inProgress.set(false)
            }
        }
    }

    public fun onContinue() {
        when (val place = placeOfRequest) {
            is BiometricRequestPlace.Registration -> {
                val prefs = UserPreferences()
                prefs.useBiometric = biometricVM.isChecked.get()
                updatePrefs(prefs)
            }
            is BiometricRequestPlace.PaymentMethods -> {
                // Enabling from PaymentMethods first needs PIN confirmation, and the update is
                // then sent from onAuthOK; disabling is sent directly.
                if (biometricVM.isChecked.get()) {
                    confirmPinToEnableFingerprint()
                } else {
                    val prefs = UserPreferences()
                    prefs.useBiometric = biometricVM.isChecked.get()
                    updatePrefs(prefs)
                }
            }
        }
    }

    override fun onAuthError() {
        finish()
    }

    override fun onAuthReset() {
    }

    /**
     * Only PaymentMethods acts here, and the pin argument is not used.
     */
    override fun onAuthOK(pin: String) {
        when (placeOfRequest) {
            is BiometricRequestPlace.PaymentMethods -> {
                val prefs = UserPreferences()
                prefs.useBiometric = biometricVM.isChecked.get()
                updatePrefs(prefs)
            }
        }
    }
}
