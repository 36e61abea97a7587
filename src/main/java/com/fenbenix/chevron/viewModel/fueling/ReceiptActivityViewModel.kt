/*
 * ViewModel for a fueling receipt screen that exposes the receipt and its display state as
 * observable fields for data binding. onFuelingCompleted fetches the receipt in a background job,
 * but only for the matching transactionId, so that id must be set first. The fetched receipt goes
 * through setReceipt, which stores it, posts any Venmo payout, picks the brand icon and, in modal
 * mode, records a successful last transaction.
 */
package com.fenbenix.chevron.viewModel.fueling

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.Brand
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.PumpApi
import com.fenbenix.chevron.model.Receipt
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.viewModel.base.BaseChevronViewModel
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.postEvent

class ReceiptActivityViewModel constructor(
        private val pumpApi: PumpApi,
        localUserHelper: LocalUserHelper) : BaseChevronViewModel(localUserHelper) {

    /**
     * When null, actionClick does nothing.
     */
    var url: String? = null

    val receipt = ObservableField<Receipt>()
    val storeIcon = ObservableInt(R.drawable.pin_chevron_list)
    val isModal = ObservableBoolean(true)

    val isPromo = ObservableBoolean(false)
    val promoTitle = ObservableField("")
    val promoTitleColor = ObservableInt(0)
    val promoSubTitle = ObservableField("")
    val promoSubTitleColor = ObservableInt(0)
    val promoActionTitle = ObservableField("")
    val promoActionBackground = ObservableInt(0)
    val promoActionTextColor = ObservableInt(0)
    val promoBackground = ObservableInt(0)
    val promoImage = ObservableField("")

    fun actionClick() {
        url?.let {
            requestExternalUrl(it)
        }
    }

    /**
     * Read on each access, so the name follows the current isModal value.
     */
    override val trackingScreenName: String
        get() = if ( isModal.get() ) "payReceipt" else "moreReceiptsDetail"

    /**
     * onFuelingCompleted ignores any id that differs from this one.
     */
    var transactionId: String = ""

    private val venmoPayoutAvailableMutable = MutableLiveData<Event<String>>()
    val venmoPayoutAvailable: LiveData<Event<String>> = venmoPayoutAvailableMutable

    fun onFuelingCompleted(transactionId: String) {
        if (this.transactionId == transactionId) {
            startBgJob {
                try {
                    val receipt = pumpApi.requestReceipt(transactionId)

                    setReceipt(receipt)
                } catch (e: FenbenixException) {
                    // The retry lambda reruns the whole method, including the id check.
                    handleNetworkError(e) {
                        onFuelingCompleted(transactionId)
                    }
                }
            }
        }
    }

    fun setReceipt(newReceipt: Receipt) {
        this.receipt.set(newReceipt)

        newReceipt.venmoPayout?.let {
            // Only the payout percentage is posted to observers.
            venmoPayoutAvailableMutable.postEvent(it.percentage)
        }

        when (newReceipt.storeBrand) {
            Brand.TEXACO  -> storeIcon.set(R.drawable.pin_texaco_big)
            else -> storeIcon.set(R.drawable.pin_chevron_big)
        }

        if (isModal.get()) {
            // Total sale carries a leading currency symbol
            val totalSale = newReceipt.totalSale.drop(1).toFloatOrNull()
            // Null or zero totals leave the stored flag unchanged.
            if (totalSale != null && totalSale > 0) {
                localUserHelper.setLastTransactionWasSuccessful(true)
            }
        }
    }
}
