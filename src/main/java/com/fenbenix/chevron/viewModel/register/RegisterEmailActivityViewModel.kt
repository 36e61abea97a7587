/*
 * Backs the email-first sign-up screen, where edits to the identifier field drive the error text,
 * the continue button and the PayPal icon. Continuing checks that the input is an email and
 * requests a sign-up OTP in a background job, then posts an OtpRequest event on success. PayPal
 * registration through BrainTreeHelper either posts a switch-to-phone event with the PayPal phone
 * or fills in the PayPal email. Most API errors are shown inline on this screen. Force-upgrade and
 * network failures go to the base handler.
 */
package com.fenbenix.chevron.viewModel.register

import com.fenbenix.chevron.viewModel.base.msgRes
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
import com.fenbenix.chevron.utils.ChevronTextFilterUtils
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.TextFilterUtils
import com.fenbenix.common.utils.clearSpaces
import com.fenbenix.common.utils.postEvent

class RegisterEmailActivityViewModel(
        private val authApi: AuthApi,
        val brainTreeHelper: BrainTreeHelper,
        localUserHelper: LocalUserHelper
): HowPayPalLoginWorksBsViewModel(localUserHelper) {

    val identifier = ObservableField<String>("").apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                get()?.run {
                    when {
                        // Spaces are stripped; the callback fires again with the cleaned value
                        this.isNotEmpty() && this.contains(' ') -> set(this.clearSpaces())
                        else -> {
                            // Each accepted edit clears any earlier error. For example, typing "a
                            // b" first becomes "ab", and then this branch runs with "ab".
                            validationErrorTextResId.set(R.string.empty)
                            val canContinue = this.isNotEmpty()
                            continueEnabled.set(canContinue)
                            // The icon shows only when PayPal temp info exists and reports this
                            // identifier as its own; with no temp info it stays off.
                            showPayPalIcon.set(brainTreeHelper.payPalUserTempInfo?.isIdentifierFromPayPal(this) ?: false)
                        }
                    }
                }
            }
        })
    }

    val validationErrorTextResId = ObservableInt(R.string.empty)
    val continueEnabled = ObservableBoolean(false)
    val showPayPalIcon = ObservableBoolean(false)

    private val otpRequestedMutable = MutableLiveData<Event<OtpRequest>>()
    val otpRequested: LiveData<Event<OtpRequest>> = otpRequestedMutable

    private val switchToPhoneRequestedMutable = MutableLiveData<Event<SwitchToPhoneRequest>>()
    val switchToPhoneRequested: LiveData<Event<SwitchToPhoneRequest>> = switchToPhoneRequestedMutable


    /**
     * The SMS channel gets the US country code added before the call. onContinue only ever passes
     * EMAIL.
     */
    private fun requestOtpCall(identifier: String, channel: Channel) {

        inProgress.set(true)
        validationErrorTextResId.set(R.string.empty)

        var mutIdentifier = identifier

        if (channel == Channel.SMS) {
            mutIdentifier = TextFilterUtils.addUSCountryCode(identifier)
        }

        startBgJob {

            try {
                val isSuccess = authApi.requestOtp(mutIdentifier, channel, Mode.SIGNUP)

                if (isSuccess) {
                    onOtpRequestSuccess(mutIdentifier)
                } else {
                    // A false result without an exception takes the no-argument error path.
                    handleNetworkError()
                }
            } catch (e: FenbenixException) {
                // The retry passes the original identifier, so a retried SMS request does not get
                // the country code added twice.
                handleNetworkError(e, function = {requestOtpCall(identifier, channel)})
            } finally {
                // Progress is cleared after success, failure or a thrown FenbenixException alike.
                inProgress.set(false)
            }
        }
    }

    private fun onOtpRequestSuccess(identifier: String) {
        otpRequestedMutable.postEvent(OtpRequest(identifier))
    }

    private fun showValidationError() {
        inProgress.set(false)
        continueEnabled.set(false)
        validationErrorTextResId.set(R.string.act_identifier__email_error)
    }

    fun checkPayPalEmail() {
        brainTreeHelper.payPalUserTempInfo?.run { identifier.set(this.email) }
    }

    /**
     * Force-upgrade errors and NETWORK_FAIL go to the base handler. Any other error shows the
     * first error's message resource inline, or a generic message when the list is empty, and is
     * tracked.
     */
    public override fun handleNetworkError(it: FenbenixException, tenderType: String, function: (() -> Unit)?) {
        inProgress.set(false)
        when (it.isForceUpgradeError || it == FenbenixException.NETWORK_FAIL) {
            true -> super.handleNetworkError(it, tenderType, function)
            else -> {
                validationErrorTextResId.set(it.errors.firstOrNull()?.msgRes ?: R.string.something_went_wrong_msg)
                trackError(it, tenderType)
            }
        }
    }

    //region Actions

    fun onContinue() {
        // A null identifier does nothing. Input that is not an EMAIL channel or fails email
        // validation also disables continue until the next edit re-enables it.
        identifier.get()?.run {
            val channel = ChevronTextFilterUtils.getChannel(this)
            if (channel == Channel.EMAIL && TextFilterUtils.isEmailValid(this))
                requestOtpCall(this, channel)
            else
                showValidationError()
        }
    }

    /**
     * Always reports the action as handled, even when continue is disabled and nothing happens.
     */
    fun onEditorAction(): Boolean {
        if (continueEnabled.get())
            onContinue()

        return true
    }

    fun onRegisterWithPayPalCancel() { inProgress.set(false) }

    fun onRegisterWithPayPalClicked() {

        // Progress stays on until onRegisterWithPayPalSuccess or onRegisterWithPayPalCancel clears
        // it.
        inProgress.set(true)
        brainTreeHelper.requestRegisterWithPayPal(supervisor)
    }

    fun onRegisterWithPayPalSuccess() {
        inProgress.set(false)
        brainTreeHelper.payPalUserTempInfo?.run {
            val phone = this.phone
            // A PayPal phone takes priority over the email. Setting the email runs the identifier
            // callback, which enables continue.
            if (!phone.isNullOrBlank())
                switchToPhoneRequestedMutable.postEvent(SwitchToPhoneRequest(phone))
            else if (!this.email.isNullOrBlank())
                identifier.set(this.email)
            // The icon is set even when both phone and email are blank.
            showPayPalIcon.set(true)
        }
    }

    fun registerPhone() {
        analyticsHelper.trackTapSignUpWithPhone()
        // An empty phone number starts the phone flow with no prefilled number.
        switchToPhoneRequestedMutable.postEvent(SwitchToPhoneRequest(""))
    }

    fun showDeviceRootedAlert() {
        showBottomError(R.string.device_rooted_on_sign_in_title, R.string.device_rooted_on_sign_in_msg)
    }

    //endregion

    //region Tracking

    override val trackingScreenName: String get() = "enrollStart"

    //endregion

    //region Data Classes

    data class OtpRequest(val identifier: String)
    data class SwitchToPhoneRequest(val phoneNumber: String)

    //endregion

}
