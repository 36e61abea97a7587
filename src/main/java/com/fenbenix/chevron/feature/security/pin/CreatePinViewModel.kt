/*
 * Runs a two-step PIN creation screen: the user types a four-digit PIN, then types it again to
 * confirm, and a matching pair is sent to the server. Callbacks registered in init watch pinInput
 * and confirmInput. The first saves a valid entry in firstPin and moves the switcher to the
 * confirm step. The second compares the confirm entry against firstPin and calls setPin. Any
 * mismatch or failure sends the flow back to the create step, and screenName is updated and logged
 * on every step change.
 */
package com.fenbenix.chevron.feature.security.pin

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.PinRuntimeHolder
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.PinApi
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.utils.custom.SwitcherController
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.base.BaseFenbenixPhoneViewModel
import com.fenbenix.core.utils.BiometricController
import com.fenbenix.core.utils.Event
import com.fenbenix.utils.binding.StringFormatter
import com.fenbenix.utils.extensions.isValidPin
import kotlinx.coroutines.launch

class CreatePinViewModel(
    localUserHelper: LocalUserHelper,
    val pinApi: PinApi,
    val biometricController: BiometricController
) : BaseChevronViewModel(localUserHelper) {
    val pinFlowName: String
        get() = "pinCode"
    val currentScreenName: String
        get() = screenName

    override fun screenId() = pinFlowName
    override fun screenTitle() = currentScreenName

    /** Posted on each refused entry (an invalid PIN or a mismatched confirmation). */
    val errorEvent = MutableLiveData<Event<Unit>>()

    private val _pinSetEvent = MutableLiveData<Event<String>>()
    val pinSetEvent: LiveData<Event<String>> = _pinSetEvent
    /**
     * Typed as Any because it holds either a server message string or a StringFormatter resource.
     * Typing at least one digit clears it.
     */
    val errorMessage = ObservableField<StringFormatter>()

    val pinInput = ObservableField("")
    val confirmInput = ObservableField("")
    /**
     * The PIN accepted in the create step. While it is blank, onConfirmInputChanged treats any
     * confirm text as stray.
     */
    val firstPin = ObservableField("")
    val pinSwitcher = SwitcherController()

    /**
     * Switches between "pinCodeCreate" and "pinCodeVerify". currentScreenName reads it, so logged
     * screen views follow the current step.
     */
    var screenName: String = "pinCodeCreate"

    init {
        pinInput.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(
                sender: Observable,
                propertyId: Int
            ) {
                // This fires on every set, including resets to "" made by this class. Lengths
                // other than 4 therefore only clear the error.
                pinInput.get()?.let {
                    validatePinInput()
                }
            }
        })
        confirmInput.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(
                sender: Observable,
                propertyId: Int
            ) {
                confirmInput.get()?.let {
                    onConfirmInputChanged()
                }
            }
        })
    }

    /**
     * Only force-upgrade and network failures reach the base handler, which is the only place the
     * retry lambda is passed on. Every other error is shown inline and tracked.
     */
    override fun onError(it: FenbenixException, retry: (() -> Unit)?) {
        isLoading.value = false
        when {
            it.isForceUpgradeError || it == FenbenixException.NETWORK_FAIL -> {
                super.onError(it, retry)
            }
            else -> {
                errorMessage.set(it.errors.firstOrNull()?.msg)
                trackError(it)
            }
        }
    }

    fun getPinInput(): String {
        return pinInput.get() ?: ""
    }

    fun getConfirmValue(): String {
        return confirmInput.get() ?: ""
    }

    fun validatePinInput() {
        getPinInput().length.let {
            if (it > 0) errorMessage.set(null)
            if (it == 4) {
                if (getPinInput().isValidPin()) {
                    firstPin.set(getPinInput())
                    // firstPin is set first, so the confirm callback this triggers sees a stored
                    // PIN and length 0. It then does nothing instead of resetting the flow.
                    confirmInput.set("")
                    pinSwitcher.switchToConfirm()
                    screenName = "pinCodeVerify"
                    localUserHelper.analyticsHelper.logScreenView(createScreenData(), null)
                } else {
                    errorEvent.postValue(Event(Unit))
                    // Clearing the field re-enters validatePinInput with length 0, which changes
                    // nothing, so the message set next stays visible.
                    pinInput.set("")
                    errorMessage.set(
                        StringFormatter(R.string.app_pincode_not_recognized, emptyArray<String>().asList(), false)
                    )
                }
            }
        }
    }

    fun onConfirmInputChanged() {
        // This covers confirm text arriving with no stored first PIN, such as when confirm was
        // left filled after a failed setPin. The flow returns to the create step.
        if (firstPin.get().isNullOrBlank()) {
            pinInput.set("")
            resetPinCreation()
            return
        }
        getConfirmValue().length.let {
            if (it > 0) errorMessage.set(null)
            if (it == 4) {
                if (getConfirmValue() == firstPin.get()) {
                    setPin(getConfirmValue())
                } else {
                    errorEvent.postValue(Event(Unit))
                    // For example, first "1234" and confirm "1243" land here. Confirm is cleared
                    // while firstPin is still set, so its callback sees length 0 and does nothing;
                    // resetPinCreation then clears firstPin.
                    confirmInput.set("")
                    pinInput.set("")
                    resetPinCreation()
                    errorMessage.set(
                        StringFormatter(R.string.app_pincode_not_match, emptyArray<String>().asList(), false)
                    )
                }
            }
        }
    }

    fun setPin(pin: String) {
        isLoading.value = true
        localUserHelper.appScope.launch {
            try {
                pinApi.setPin(pin)
                // The PIN is kept locally, and the user is marked as having one, only after
                // pinApi.setPin returns without throwing.
                PinRuntimeHolder.pin = pin
                localUserHelper.getCurrentUserDecrypted()?.let { user ->
                    user.isPinExist = true
                    localUserHelper.boxWrapper.encryptAndSaveCurrentUser(user)
                }
                postKeyboardState(BaseFenbenixPhoneViewModel.KeyboardState.HIDE)
                localUserHelper.prefs.pinValue = ""
                isLoading.value = false
                _pinSetEvent.postValue(Event(pin))
            } catch (e: FenbenixException) {
                isLoading.value = false
                pinInput.set("")
                resetPinCreation()
                // The listed codes are shown on the PIN screen. Others go to onError with a retry
                // that calls setPin again with the same PIN.
                when (e.firstErrorCode) {
                    // errors shown inline on the PIN screen
                    5019,
                    5020,
                    5022,
                    5023 -> {
                        errorMessage.set(e.errors.firstOrNull()?.msg)
                        trackError(e)
                    }
                    else -> onError(e) {
                        setPin(pin)
                    }
                }
            }
        }
    }

    private fun resetPinCreation() {
        firstPin.set("")
        pinSwitcher.switchToCreate()
        screenName = "pinCodeCreate"
        localUserHelper.analyticsHelper.logScreenView(createScreenData(), null)
    }

    /**
     * Returns true only when a stored user has never chosen a biometric setting and the device
     * supports authentication. With no stored user, it returns false.
     */
    suspend fun shouldPromptBiometric(): Boolean {
        return localUserHelper.getCurrentUserDecrypted()?.let { user ->
            user.useBiometric == null && biometricController.isAuthenticationAvailable()
        } ?: false
    }
}
