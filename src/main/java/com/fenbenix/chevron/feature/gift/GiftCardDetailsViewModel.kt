/*
 * Backs a gift card details screen: the balance and card number are fetched from PayMethodsApi for
 * the current payMethod and written into observable fields for data binding, and removal is
 * reported through LiveData events. payMethod is lateinit, so it must be assigned before
 * getGiftCardBalance or getGiftCardNumber runs, or reading it throws. Failed balance and removal
 * requests go to handleError with a lambda that calls the same method again, while a failed
 * card-number request only goes to handleException.
 */
package com.fenbenix.chevron.feature.gift

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.PayMethodsApi
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.utils.BiometricController
import com.fenbenix.core.utils.Event
import com.fenbenix.utils.binding.StringFormatter

import kotlinx.coroutines.launch

class GiftCardDetailsViewModel(
    localUserHelper: LocalUserHelper,
    private val biometricController: BiometricController,
    private val payMethodApi: PayMethodsApi
) : BaseChevronViewModel(localUserHelper) {

    override fun screenId() = "paymentMethods"
    override fun screenTitle() = "giftCardDetails"

    lateinit var payMethod: PayMethod
    var biometricPrompted = false
    var justLinked = false

    @JvmField
    val giftCardBalance = ObservableField("")
    @JvmField
    val giftCardNumber = ObservableField<StringFormatter?>()
    val balanceLabel = ObservableField<StringFormatter?>()
    val cardTitle = ObservableField<StringFormatter?>()
    val iconResId = ObservableInt(R.drawable.ic_visa_small)
    val backgroundResId = ObservableInt(R.drawable.card_gift_bg)
    val cardLabel = ObservableField("")
    val showBalance = ObservableBoolean(false)

    private val _cardStatus = MutableLiveData<Event<PayMethod>>()
    val cardStatus: MutableLiveData<Event<PayMethod>> = _cardStatus

    private val _removed = MutableLiveData<Event<PayMethod>>()
    val removed: MutableLiveData<Event<PayMethod>> = _removed

    val linkedEvent = MutableLiveData<Event<PayMethod>>()

    /**
     * Runs on localUserHelper.appScope instead of viewModelScope, so the delete can finish after
     * this ViewModel is cleared; the local copy is dropped and linkedEvent is posted only when the
     * API returns true.
     */
    fun removeGiftCard(payMethod: PayMethod) {
        isBusy.value = true
        localUserHelper.appScope.launch {
            try {
                if (payMethodApi.deletePaymentMethod(payMethod)) {
                    localUserHelper.removePaymentMethod(payMethod)
                    linkedEvent.postValue(Event(payMethod))
                }
            } catch (e: FenbenixException) {
                handleError(e) {
                    removeGiftCard(payMethod)
                }
            } finally {
                isBusy.value = false
            }
        }
    }

    fun getGiftCardBalance() {
        launchRequest {
            try {
                val result = payMethodApi.getGiftCardBalance(payMethod.guid)
                // A blank or "N/A" reply returns early, so the label, balance and showBalance all
                // keep their previous values.
                if (result.isBlank() || result == "N/A") {
                    return@launchRequest
                }
                // The last argument is true only when the label does not already hold
                // placeholder_parenthesis: on the first success get() is null, so it passes true,
                // and later refreshes pass false.
                synchronized(balanceLabel) {
                    balanceLabel.set(
                        StringFormatter(
                            R.string.placeholder_parenthesis,
                            emptyList(),
                            balanceLabel.get()?.resId != R.string.placeholder_parenthesis
                        )
                    )
                }
                giftCardBalance.set(result)
                // The balance is set before showBalance turns true, so a bound view never shows
                // the previous text when it becomes visible.
                showBalance.set(true)
            } catch (e: FenbenixException) {
                handleError(e) {
                    getGiftCardBalance()
                }
            }
        }
    }

    fun getGiftCardNumber() {
        viewModelScope.launch {
            isBusy.value = true
            try {
                // Shown in groups of four characters
                val result = payMethodApi.getGiftCardNumber(payMethod.guid).chunked(4).joinToString(" ")
                giftCardNumber.set(StringFormatter(R.string.placeholder, listOf(result), false))
            } catch (e: FenbenixException) {
                handleException(e)
            } finally {
                isBusy.value = false
            }
        }
    }

    // Offer biometrics only when the user has not decided yet and the device supports it
    suspend fun promptBiometric(): Boolean {
        val user = localUserHelper.getCurrentUserDecrypted()
        // Returns false when there is no decrypted current user.
        return user != null && user.useBiometric == null && biometricController.isAuthenticationAvailable()
    }
}
