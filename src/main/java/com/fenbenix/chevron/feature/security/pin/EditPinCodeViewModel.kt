package com.fenbenix.chevron.feature.security.pin

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.PinRuntimeHolder
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.PinApi
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.utils.custom.SwitcherController
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.base.BaseFenbenixPhoneViewModel
import com.fenbenix.core.utils.Event
import com.fenbenix.utils.binding.StringFormatter
import com.fenbenix.utils.extensions.isValidPin

/**
 * The PIN edit screen (EditPinCodeActivity). Changing the PIN: the current PIN (first field) is
 * checked with the backend, the flipper moves on to the new PIN (second field) and its
 * confirmation (third field), and a matching pair replaces the old PIN. Resetting the PIN
 * (saveCode) asks the backend to drop it; lock keeps the user on this screen (no back icon).
 */
class EditPinCodeViewModel(
    localUserHelper: LocalUserHelper,
    val pinApi: PinApi,
) : BaseChevronViewModel(localUserHelper) {

    override fun screenId() = "pinCode"
    override fun screenTitle() = "morePreferencesPinEdit"

    /** Screen name the dialogs of this screen are tracked under. */
    val associatedPage: String get() = screenTitle()
    val sourceTag: String get() = screenTitle()

    val firstPinField = ObservableField("")
    val secondPinField = ObservableField("")
    val thirdPinField = ObservableField("")
    val errorMessage = ObservableField<StringFormatter>()
    val secondFocusRequest = ObservableBoolean(false)
    val hideBackIcon = ObservableBoolean(false)
    val switcherController = SwitcherController()

    /** True once the PIN was reset rather than changed; the screen then closes. */
    val isResetSuccess = ObservableBoolean(false)
    val saveCodeEvent = MutableLiveData<Event<Unit>>()
    val errorEvent = MutableLiveData<Event<FenbenixError>>()
    val dataErrorEvent = MutableLiveData<Event<FenbenixError>>()

    fun getSecondPin(): String = secondPinField.get().orEmpty()

    fun getThirdPin(): String = thirdPinField.get().orEmpty()

    fun submitCurrentPin() {
        val pin = firstPinField.get().orEmpty()
        isBusy.value = true
        launchRequest {
            try {
                pinApi.verifyPin(pin)
                errorMessage.set(null)
                switcherController.switchToConfirm()
                secondFocusRequest.set(true)
            } catch (e: FenbenixException) {
                firstPinField.set("")
                showPinError(e) {
                    firstPinField.set(pin)
                    submitCurrentPin()
                }
            } finally {
                isBusy.value = false
            }
        }
    }

    /** The new PIN is entered; it must be a valid PIN before it is confirmed (the third field). */
    fun submitConfirmPin() {
        if (getSecondPin().isValidPin()) {
            errorMessage.set(null)
            switcherController.switchToConfirm()
        } else {
            secondPinField.set("")
            errorMessage.set(StringFormatter(R.string.app_pincode_not_recognized, emptyList(), false))
        }
    }

    /** The confirmation is entered; a match replaces the current PIN with the new one. */
    fun submitNewPin() {
        val newPin = getSecondPin()
        val currentPin = firstPinField.get().orEmpty()
        if (getThirdPin() != newPin || !newPin.isValidPin()) {
            secondPinField.set("")
            thirdPinField.set("")
            // Back to the new PIN, to be typed again.
            switcherController.switchToCreate()
            errorMessage.set(StringFormatter(R.string.app_pincode_not_match, emptyList(), false))
            return
        }
        isBusy.value = true
        launchRequest {
            try {
                pinApi.changePin(firstPinField.get().orEmpty(), newPin)
                PinRuntimeHolder.pin = newPin
                postKeyboardState(BaseFenbenixPhoneViewModel.KeyboardState.HIDE)
                isResetSuccess.set(false)
                saveCodeEvent.postValue(Event(Unit))
            } catch (e: FenbenixException) {
                // Back to the current PIN, as the backend may have refused it.
                firstPinField.set("")
                secondPinField.set("")
                thirdPinField.set("")
                secondFocusRequest.set(false)
                // Two pages back, from the confirmation to the current PIN.
                switcherController.switchToCreate()
                switcherController.switchToCreate()
                showPinError(e) {
                    firstPinField.set(currentPin)
                    secondPinField.set(newPin)
                    thirdPinField.set(newPin)
                    submitNewPin()
                }
            } finally {
                isBusy.value = false
            }
        }
    }

    fun saveCode(lock: Boolean) {
        hideBackIcon.set(lock)
        isBusy.value = true
        launchRequest {
            try {
                pinApi.resetPin()
                localUserHelper.pinWasReset()
                PinRuntimeHolder.pin = null
                isResetSuccess.set(true)
                saveCodeEvent.postValue(Event(Unit))
            } catch (e: FenbenixException) {
                val error = e.errors.firstOrNull() ?: FenbenixError.UNKNOWN
                // A failed request (no usable answer) can be retried from its alert.
                if (e === FenbenixException.DATA_FAIL || e === FenbenixException.API_FAIL) {
                    dataErrorEvent.postValue(Event(error))
                } else {
                    errorEvent.postValue(Event(error))
                }
                trackError(e)
            } finally {
                isBusy.value = false
            }
        }
    }

    fun launchResetPinCode(lock: Boolean) = saveCode(lock)

    /** The PIN errors the backend words for the user are shown inline; others go to the base. */
    private fun showPinError(e: FenbenixException, retry: () -> Unit) {
        when (e.firstErrorCode) {
            5019, 5020, 5022, 5023 -> {
                errorMessage.set(e.errors.firstOrNull()?.msg)
                trackError(e)
            }
            else -> handleError(e, retry)
        }
    }
}
