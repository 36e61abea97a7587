/*
 * Drives the phone-based sign-up screen. Every change to identifier revalidates the input and
 * swaps between the PayPal and phone icons. Continue only posts an otpRequested event; the OTP
 * call starts in otpRequestConfirmed, which checks the number, reformats it and calls requestOtp
 * in SIGNUP mode on a background job, then posts an OtpRequest event on success. PayPal sign-up
 * goes through brainTreeHelper, and its success either fills identifier with the PayPal phone or
 * asks the screen to switch to email.
 */
package com.fenbenix.chevron.viewModel.register

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.AuthApi
import com.fenbenix.chevron.type.Channel
import com.fenbenix.chevron.type.Mode
import com.fenbenix.chevron.utils.BrainTreeHelper
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.TextFilterUtils
import com.fenbenix.common.utils.postEvent

/**
 * Purpose: View model for sign up form.
 */
class RegisterPhoneActivityViewModel(
    private val authApi: AuthApi,
    val brainTreeHelper: BrainTreeHelper,
    localUserHelper: LocalUserHelper,
) : HowPayPalLoginWorksBsViewModel(localUserHelper) {

    /**
     * The callback reads fields declared below it. It only runs on later set calls, after
     * construction, so those fields are initialized by then. It also fires when
     * onRegisterWithPayPalSuccess sets the PayPal phone.
     */
    val identifier = ObservableField("").apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                get()?.run {
                    validationErrorTextResId.set(R.string.empty)
                    continueEnabled.set(!isBlank())
                    // The PayPal icon shows only while the typed text still matches the PayPal
                    // temp info, so editing the number switches back to the phone icon.
                    showPayPalIcon.set(
                        brainTreeHelper.payPalUserTempInfo?.isIdentifierFromPayPal(this) == true
                    )
                    showPhoneIcon.set(!showPayPalIcon.get())
                }
            }
        })
    }
    val validationErrorTextResId = ObservableInt(R.string.empty)
    val continueEnabled = ObservableBoolean(false)
    val showPayPalIcon = ObservableBoolean(false)
    val showPhoneIcon = ObservableBoolean(true)

    private val otpRequestSucceededMutable = MutableLiveData<Event<RegisterEmailActivityViewModel.OtpRequest>>()
    val otpRequestSucceeded: LiveData<Event<RegisterEmailActivityViewModel.OtpRequest>> = otpRequestSucceededMutable

    private val switchToEmailRequestedMutable = MutableLiveData<Event<SwitchToEmailRequest>>()
    val switchToEmailRequested: LiveData<Event<SwitchToEmailRequest>> = switchToEmailRequestedMutable

    private val otpRequestedMutable = MutableLiveData<Event<Unit>>()
    val otpRequested: LiveData<Event<Unit>> = otpRequestedMutable

    override val trackingScreenName: String
        get() = "enrollStart"

    /**
     * Continue stays disabled until the text changes again, since only the identifier callback
     * re-enables it.
     */
    private fun showValidationError() {
        inProgress.set(false)
        continueEnabled.set(false)
        validationErrorTextResId.set(R.string.act_identifier__phone_error)
    }

    private fun onRequestOtpSuccess(identifier: String) =
        postEvent(otpRequestSucceededMutable, RegisterEmailActivityViewModel.OtpRequest(identifier))

    private fun requestOtpCall(identifier: String, channel: Channel) {
        inProgress.set(true)
        validationErrorTextResId.set(R.string.empty)
        // The reformatted number, not the raw input, is sent and carried in the success event.
        val phone = TextFilterUtils.getBEFormattedPhone(identifier)
        startBgJob {
            try {
                val message = authApi.requestOtp(
                    identifier = phone,
                    channel = channel,
                    mode = Mode.SIGNUP
                )
                // A false result with no exception is treated as a failure.
                if (message) {
                    onRequestOtpSuccess(phone)
                    inProgress.set(false)
                } else {
                    handleNetworkError()
                }
            } catch (ex: FenbenixException) {
                handleNetworkError(ex) {
                    // The retry passes the raw identifier, so formatting is reapplied on each
                    // attempt.
                    requestOtpCall(identifier, channel)
                }
            }
        }
    }

    /**
     * Errors other than forced upgrade and network failure are shown inline under the field and
     * tracked. Those two cases go to the base handler along with the retry callback.
     */
    override fun handleNetworkError(ex: FenbenixException, tenderType: String, preIgnoreFun: (() -> Unit)?) {
        inProgress.set(false)
        if (!ex.isForceUpgradeError && ex != FenbenixException.NETWORK_FAIL) {
            validationErrorTextResId.set(ex.firstErrorMsgRes)
            trackError(ex, tenderType)
        } else {
            super.handleNetworkError(ex, tenderType, preIgnoreFun)
        }
    }

    /**
     * Returns true so the keyboard action is consumed even when continue is disabled.
     */
    fun onEditorAction(): Boolean {
        if (continueEnabled.get()) {
            onContinue()
        }
        return true
    }

    fun onContinue() = postEvent(otpRequestedMutable, Unit)

    fun onRegisterWithPayPalClicked() {
        inProgress.set(true)
        brainTreeHelper.requestRegisterWithPayPal(supervisor)
    }

    /**
     * A phone number takes priority over an email. If both are blank, nothing is posted, but the
     * icons still switch to PayPal.
     */
    fun onRegisterWithPayPalSuccess() {
        inProgress.set(false)
        brainTreeHelper.payPalUserTempInfo?.run {
            if (!phone.isNullOrBlank()) {
                identifier.set(this.phone)
            } else if (!email.isNullOrBlank()) {
                postEvent(switchToEmailRequestedMutable,
                    SwitchToEmailRequest(
                        email = this.email
                    )
                )
            }
            // This runs after the identifier callback fired from set, so the PayPal icon is forced
            // on whatever that callback decided.
            showPayPalIcon.set(true)
            showPhoneIcon.set(false)
        }
    }

    fun onRegisterWithPayPalCancel() {
        inProgress.set(false)
    }

    /**
     * A null or invalid identifier falls through to the validation error; the early return skips
     * it after a request starts.
     */
    fun otpRequestConfirmed() {
        identifier.get()?.let {
            if (TextFilterUtils.isPhoneValid(it)) {
                requestOtpCall(it, Channel.SMS)
                return
            }
        }
        showValidationError()
    }

    fun registerEmail() {
        analyticsHelper.trackTapSignUpWithEmail()
        // An empty email is passed here, unlike the PayPal path, which carries the account email.
        postEvent(switchToEmailRequestedMutable, SwitchToEmailRequest(""))
    }

    fun showDeviceRootedAlert() {
        showBottomError(R.string.device_rooted_on_sign_in_title, R.string.device_rooted_on_sign_in_msg)
    }

    class SwitchToEmailRequest(val email: String)
}
