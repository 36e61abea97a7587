package com.fenbenix.chevron.viewModel.gift

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.PayMethodsApi
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.getIcon
import com.fenbenix.chevron.model.getTender
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.viewModel.base.BaseChevronViewModel
import com.fenbenix.chevron.viewModel.home.account.addFetchBalanceAnimCallback
import com.fenbenix.common.utils.BiometricController
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.StringFormatter
import com.fenbenix.common.utils.postEvent
import com.fenbenix.common.utils.set

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Backs a gift card details screen. setGiftCard must run first, because it stores the lateinit
 * payMethod that the fetch, remove and onRemove paths read, and it starts the background balance
 * and card number fetches.
 */
class GiftCardDetailsViewModel(
    private val biometricController: BiometricController,
    localUserHelper: LocalUserHelper,
    internal val payMethodApi: PayMethodsApi
) : BaseChevronViewModel(localUserHelper) {

    val cardBalance = ObservableField("")
    val cardNumber = ObservableField<StringFormatter>()

    val balanceText = addFetchBalanceAnimCallback(ObservableField())
    val subHeader = ObservableField<StringFormatter>()

    val bigLogo = ObservableInt(R.drawable.ic_card_gift_chev_logo)
    val smallLogo = ObservableInt(R.drawable.ic_card_gift_chev)
    val isPromotionalCard = ObservableBoolean(false)
    val expDay = ObservableField("")
    val promoCardExpired = ObservableBoolean(false)

    /**
     * Reading this before setGiftCard throws UninitializedPropertyAccessException.
     */
    lateinit var payMethod: PayMethod

    var justLinked = false

    /**
     * Replaces the masked number that setGiftCard shows with the full number. On a
     * FenbenixException the error is only tracked, so the masked number stays on screen.
     */
    private fun getGiftCardNumber() {
        startBgJob {
            inProgress.set(true)
            try {
                // For example, "1234567890123456" becomes "1234 5678 9012 3456". A length that is
                // not a multiple of four leaves a shorter last group.
                val number = payMethodApi.getGiftCardNumber(payMethod.guid)
                // Show the full number in groups of four digits
                number.chunked(4).joinToString(" ").let {
                    cardNumber.set(it)
                }
            } catch (e: FenbenixException) {
                trackError(e)
            } finally {
                inProgress.set(false)
            }
        }
    }

    fun getGiftCardBalance() {
        startBgJob {
            try {
                val balance = payMethodApi.getGiftCardBalance(payMethod.guid)
                // "N/A" means the balance is still unknown, so balanceText keeps whatever it
                // showed before, such as the fetch_balance text.
                if (balance != "N/A") {
                    balanceText.apply {
                        // Locking the field keeps the read of resId and the two sets together, so
                        // another update cannot slip in between. The updating flag is true only
                        // when the text switches to the amount resource from something else, and
                        // false when an amount already shown is refreshed.
                        synchronized(this) {
                            val updating = get()?.resId != R.string.available_balance_amount
                            set(R.string.available_balance_amount, updating = updating)
                            cardBalance.set(balance)
                        }
                    }
                }
            } catch (e: FenbenixException) {
                // The lambda is handed over as the retry action, and it calls this method again
                // with the same payMethod.
                handleNetworkError(e, payMethod.type.getTender()) {
                    getGiftCardBalance()
                }
            }
        }
    }

    private val removePayMethodRequestedMutable = MutableLiveData<Event<PayMethod>>()
    val removePayMethodRequested: LiveData<Event<PayMethod>> = removePayMethodRequestedMutable

    private val payMethodRemovedMutable = MutableLiveData<Event<PayMethod>>()
    val payMethodRemoved: LiveData<Event<PayMethod>> = payMethodRemovedMutable

    /**
     * Returns true only when a current user exists, has not yet chosen whether to use biometrics
     * (useBiometric is null), and the device can authenticate. With no current user it returns
     * false.
     */
    fun promptBiometric(): Boolean =
            localUserHelper.currentUserEncrypted?.let { user ->
                user.useBiometric == null && biometricController.canAuthenticate()
            } ?: false

    /**
     * inProgress is set before the job starts, so the UI is busy at once. Local removal, analytics
     * and the payMethodRemoved event happen only when the API returns true. A false result ends
     * silently.
     */
    fun removeGiftCard(payMethod: PayMethod) {
        inProgress.set(true)
        startBgJob {
            try {
                if (payMethodApi.deletePaymentMethod(payMethod)) {
                    localUserHelper.removePaymentMethod(payMethod)
                    analyticsHelper.trackDeletePayment(payMethod.tender)
                    payMethodRemovedMutable.postEvent(payMethod)
                }
            } catch (e: FenbenixException) {
                handleNetworkError(e, payMethod.type.getTender()) {
                    removeGiftCard(payMethod)
                }
            } finally {
                inProgress.set(false)
            }
        }
    }

    fun setGiftCard(payMethod: PayMethod) {
        this.payMethod = payMethod
        payMethod.type.let { type ->
            when (type) {
                PayMethodType.GIFT_E -> subHeader.set(R.string.e_gift_card_sub_header)
                PayMethodType.GIFT_PROMO -> subHeader.set(R.string.promo_gift_card_sub_header)
                else ->
                    subHeader.set(R.string.gift_card_sub_header, type.getTypeName())
            }
            isPromotionalCard.set(payMethod.type == PayMethodType.GIFT_PROMO)
            // If expDate is null, the calendar keeps the current time, so the current month and
            // year are shown.
            if (isPromotionalCard.get()) {
                val sdf = SimpleDateFormat("MM/yyyy", Locale.getDefault())
                val cal = Calendar.getInstance()
                payMethod.expDate?.let {
                    cal.time = it
                }
                expDay.set(sdf.format(cal.time))
                promoCardExpired.set(payMethod.isExpired)
            }

            // Shows a masked number built from identifier until getGiftCardNumber supplies the
            // full one.
            cardNumber.set(R.string.gift_card_number_mask, payMethod.identifier)

            smallLogo.set(type.getIcon())

            // Any type other than GIFT_CHEV and GIFT_TEX, GIFT_PROMO included, falls back to the
            // e-gift logo.
            bigLogo.set(when (type) {
                PayMethodType.GIFT_CHEV -> R.drawable.ic_card_gift_chev_logo
                PayMethodType.GIFT_TEX -> R.drawable.ic_card_gift_tex_logo
                else -> R.drawable.ic_card_gift_e_logo
            })

            // "N/A" means the balance is not known yet and has to be fetched
            if (payMethod.balance != "N/A") {
                // A known balance is shown right away, with no network call.
                balanceText.set(R.string.available_balance_amount)
                cardBalance.set(payMethod.balance)
            } else {
                balanceText.set(R.string.fetch_balance)
                getGiftCardBalance()
            }

            if (payMethod.isFullCardNumberAvailable) {
                getGiftCardNumber()
            }
        }
    }

    /**
     * Only posts a request event for an observer. The deletion itself is done by removeGiftCard.
     * If canRemove is false, nothing happens.
     */
    fun onRemove() {
        if (payMethod.canRemove) {
            removePayMethodRequestedMutable.postEvent(payMethod)
        }
    }
}
