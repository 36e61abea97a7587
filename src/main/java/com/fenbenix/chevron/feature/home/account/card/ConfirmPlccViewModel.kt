/*
 * Holds the state for confirming which phone receives the PLCC one-time code, and sends one-shot
 * events to the screen. When the user picks a phone through the host interface, the model stores
 * the number, shows its last four digits and logs the click. launchContinuePlcc marks the model
 * busy and continues the link through the pay-methods API. On success it posts a verify-card event
 * that carries the shown digits. API errors go to the base handler with a retry that repeats the
 * same call.
 */
package com.fenbenix.chevron.feature.home.account.card

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.PayMethodsApi
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.model.PlccData
import com.fenbenix.chevron.model.PlccOtpChannel
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.core.utils.Event

class ConfirmPlccViewModel(
    localUserHelper: LocalUserHelper,
    private val payMethodsApi: PayMethodsApi,
) : BaseChevronViewModel(localUserHelper), SelectPhoneNumberHostViewModel {
    override fun screenId(): String = "paymentMethods"
    override fun screenTitle(): String = "confirmPlccOtpChannel"

    @JvmInline value class SelectPhoneRequest(val selectedPhone: String)
    @JvmInline value class VerifyCardRequest(val last4PhoneDigits: String)

    var plccData: PlccData? = null
    var isLinking: Boolean = false
    val last4Digits = ObservableField("")
    var selectedPhoneNumber: String? = null

    private val mutableVerifyCardEvents = MutableLiveData<Event<VerifyCardRequest>>()
    val verifyCardEvents: LiveData<Event<VerifyCardRequest>> = mutableVerifyCardEvents

    val mutableLoading = MutableLiveData<Event<SelectPhoneRequest>>()
    val loading3: LiveData<Event<SelectPhoneRequest>> = mutableLoading

    override fun onPhoneNumberSelected(phoneNumber: String) {
        selectedPhoneNumber = phoneNumber
        // takeLast returns the whole string when it is shorter than four characters, so "123" is
        // shown as "123".
        last4Digits.set(phoneNumber.takeLast(4))
        localUserHelper.analyticsHelper.logInteractionClick(
            CoreAnalytics.ClickType.BUTTON,
            phoneNumber.takeLast(4),
            "confirmPlccOtpChannel",
        )
    }

    override fun handleFenbenixError(error: FenbenixError, requestReload: Boolean): Boolean {
        // Error code -4 left unhandled by the base class closes the screen
        val handled = super.handleFenbenixError(error, requestReload)
        if (!handled && error.code == -4) {
            triggerDismiss()
            return true
        }
        return handled
    }

    companion object {
        @JvmStatic
        fun launchContinuePlcc(
            model: ConfirmPlccViewModel,
            plccData: PlccData,
            phoneNumber: String,
            otpChannel: PlccOtpChannel,
        ) {
            // The busy flag is set before the coroutine starts, so loading shows at once and not
            // only once the coroutine runs.
            model.isBusy.value = true
            model.launchInViewModelScope {
                try {
                    model.payMethodsApi.continueLinkPlccP97(
                        plccData.correlationId,
                        phoneNumber,
                        otpChannel,
                        plccData.cardType,
                    )
                    // last4Digits starts non-null, so this fallback applies only if null is set
                    // into the field later.
                    val last4PhoneDigits = model.last4Digits.get() ?: "••••"
                    model.mutableVerifyCardEvents.postValue(Event(VerifyCardRequest(last4PhoneDigits)))
                } catch (e: FenbenixException) {
                    // The retry lambda calls this method again with the same arguments, which sets
                    // the busy flag again.
                    model.handleFenbenixException(e) { launchContinuePlcc(model, plccData, phoneNumber, otpChannel) }
                } finally {
                    // This clears the flag on success and on a caught error, after the error
                    // handler returns.
                    model.isBusy.value = false
                }
            }
        }
    }
}
