/*
 * Handles the one-time-code step of linking a card as a payment method. A text watcher enables
 * submit only when the entered code has the required length. Submit sends the code, correlation
 * id, card type and last four card digits to finalize the link. On success it saves the new method
 * locally, posts card-added and linked events, and sets an analytics flag by card type. On a
 * network error, a wrong-code response clears the entry before the base handler runs with a retry.
 */
package com.fenbenix.chevron.viewModel.home.account.card

import com.fenbenix.chevron.model.PlccData
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.PayMethodsApi
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.viewModel.base.BaseChevronViewModel
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.doubleLet
import com.fenbenix.common.utils.postEvent

class VerifyPaymentCardViewModel(
    private val payMethodsApi: PayMethodsApi,
    localUserHelper: LocalUserHelper
) : BaseChevronViewModel(localUserHelper) {

    var correlationId: String? = null
    var isEditMode = false

    /**
     * Must be assigned before submitting, because finalizePlcc reads it and an unassigned lateinit
     * throws.
     */
    lateinit var last4CardDigits: String
    private val last4PhoneDigits = ObservableField<String>("")
    private val otpCode = ObservableField<String>("")
    var cardType: PayMethodType = PayMethodType.UNKNOWN
    val submitEnabled = ObservableBoolean(false)

    private val plccLinkedMutable = MutableLiveData<Event<Unit>>()
    val plccLinked: LiveData<Event<Unit>> get() = plccLinkedMutable

    override val trackingScreenName: String get() = "addPaymentOtp"

    override fun onBackPressed(): Boolean {
        // Returns true in every case, so the back press is always consumed; when the base class
        // does not handle it, the whole flow is finished instead.
        if (!super.onBackPressed()) {
            finishFlow()
        }

        return true
    }

    val codeTxtWatcher = object : TextWatcher {

        override fun beforeTextChanged(p0: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(code: Editable) {
            // Only an exact match enables submit: with a length of 4, three or five characters
            // leave it disabled.
            submitEnabled.set(code.length == OTP_CODE_LENGTH)
        }
    }

    override fun handleNetworkError(
        it: FenbenixException,
        tenderType: String,
        function: (() -> Unit)?
    ) {
        // 5038: wrong OTP code, clear the entered code
        when {
            it.errors[0].code == 5038 -> otpCode.set("")
        }
        super.handleNetworkError(it, tenderType, function)
    }

    // API CALLS
    private fun finalizePlcc(otp: String, correlationId: String) {
        inProgress.set(true)
        startBgJob {
            try {
                val newCard = payMethodsApi.finalizeLinkPlccP97(
                    otp,
                    PlccData(cardType, last4CardDigits, correlationId, emptyList())
                )
                localUserHelper.addPaymentMethod(newCard)
                postCardAdded(cardType)
                postEvent(plccLinkedMutable, Unit)

                when (cardType) {
                    PayMethodType.PLCC -> analyticsHelper.setUserPlccLinked(true)
                    PayMethodType.PLCC_VISA -> analyticsHelper.setUserChevronVisaLinked(true)
                    else -> {
                    }
                }

            } catch (e: FenbenixException) {
                // The retry lambda re-runs the call with the same captured code and correlation
                // id, not with whatever the fields hold later.
                handleNetworkError(e) {
                    finalizePlcc(otp, correlationId)
                }
            } finally {
                // Runs after both success and failure, so the progress flag never stays set.
                inProgress.set(false)
            }
        }
    }

    fun onSubmitClicked() {
        doubleLet(otpCode.get(), correlationId) { code, corId ->
            finalizePlcc(code, corId)
        }
    }

    fun isFirstPayMethod(): Boolean {
        // True when there is no current user or the user has no payment methods, because
        // isNullOrEmpty covers a null list.
        return localUserHelper.currentUserEncrypted?.paymentMethodsList.isNullOrEmpty()
    }

    fun getOtpCode()  = otpCode

    fun getLast4PhoneDigits() = last4PhoneDigits

    companion object {
        const val OTP_CODE_LENGTH = 4
    }
}
