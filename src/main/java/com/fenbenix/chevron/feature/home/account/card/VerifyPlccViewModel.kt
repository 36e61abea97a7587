/*
 * Finishes linking a PLCC card by sending the one-time code and card data to the pay-methods API.
 * finalizePlcc is guarded by isBusy. On success it stores the returned method with the local user
 * helper, tracks analytics that depend on the card type, and posts it as an Event. Failures go
 * through the overridden handleFenbenixException, which clears the typed code for one error code
 * and offers a retry.
 */
package com.fenbenix.chevron.feature.home.account.card

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.PayMethodsApi
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.model.PlccData
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.utils.Event

@StabilityInferred(parameters = 0)
class VerifyPlccViewModel(
    localUserHelper: LocalUserHelper,
    private val payMethodsApi: PayMethodsApi,
) : BaseChevronViewModel(localUserHelper) {

    /**
     * Set by the activity in createViewModel; while it is null, submit only logs.
     */
    var cardData: PlccData? = null
    /**
     * Bound to the code field in the layout; it starts empty.
     */
    val otpCode = ObservableField("")
    val mutableResult = MutableLiveData<Event<PayMethod>>()
    /**
     * This is the same object as mutableResult, exposed under the name the activity observes.
     */
    val result: MutableLiveData<Event<PayMethod>> = mutableResult

    override fun screenId(): String = "paymentMethods"

    override fun screenTitle(): String = "verifyPlccOtp"

    fun finalizePlcc(otp: String, cardData: PlccData) {
        // A call made while a request is still in flight returns at once, so repeated taps do not
        // start a second link.
        if (isBusy.value) return
        isBusy.value = true
        launchInViewModelScope {
            try {
                val linkedMethod = payMethodsApi.finalizeLinkPlccP97(otp, cardData)
                localUserHelper.addPaymentMethod(linkedMethod)
                trackPaymentMethodAdded(linkedMethod)
                // Only PLCC and PLCC_VISA cards set tags; any other card type skips this
                // analytics.
                if (cardData.cardType == PayMethodType.PLCC) {
                    val analyticsHelper = localUserHelper.analyticsHelper
                    analyticsHelper.trackEvent("PlccLinked", mapOf("status" to "Opt-in"))
                    analyticsHelper.setSfmcTag("linked-plcc", true)
                } else if (cardData.cardType == PayMethodType.PLCC_VISA) {
                    localUserHelper.analyticsHelper.setSfmcTag("ChevronVisaLinked", true)
                }
                // postValue delivers the value on the main thread, wrapped in Event for the
                // activity's EventObserver.
                mutableResult.postValue(Event(linkedMethod))
            } catch (e: FenbenixException) {
                // Retry repeats the whole finalization with the same code and card
                handleFenbenixException(e) { finalizePlcc(otp, cardData) }
            } finally {
                // The flag is cleared in finally, so it is reset after both success and failure.
                isBusy.value = false
            }
        }
    }

    override fun handleFenbenixException(e: FenbenixException, retry: (() -> Unit)?) {
        // Only for error code 5038 is the typed code cleared before the base handling runs.
        if (e.firstErrorCode == 5038) {
            otpCode.set("")
        }
        super.handleFenbenixException(e, retry)
    }

    companion object
}
