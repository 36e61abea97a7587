/*
 * Loads a payment receipt through PumpApi and keeps it in a StateFlow of ReceiptUIState, which the
 * screen observes through a read-only view. A separate LiveData event carries loyalty
 * notifications fetched from RewardsApi. The flow goes requestReceipt, then onReceiptLoaded, then
 * updateUiState. The first receipt is always accepted, and later ones only replace it when they
 * share its transactionId. The isModal flag in the state picks the analytics screen names, and it
 * also decides whether a positive sale enables the rating prompt.
 */
package com.fenbenix.chevron.feature.pay

import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.PumpApi
import com.fenbenix.chevron.data.api.request.RewardsApi
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.model.BonusOfferType
import com.fenbenix.chevron.model.LoyaltyNotification
import com.fenbenix.chevron.model.Receipt
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.utils.Event
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ReceiptViewModel(
    localUserHelper: LocalUserHelper,
    private val pumpApi: PumpApi,
    private val rewardsApi: RewardsApi,
) : BaseChevronViewModel (localUserHelper) {

    /**
     * The modal case reports the fueling screen, and the non-modal case reports the wallet screen.
     * screenTitle below follows the same rule.
     */
    override fun screenId(): String {
        return if (uiState.value.isModal) {
            "fueling"
        } else {
            "wallet"
        }
    }

    override fun screenTitle(): String {
        return if (uiState.value.isModal) {
            "payReceipt"
        } else {
            "moreReceiptsDetail"
        }
    }

    /**
     * Backing LiveData for loyalty notifications, with each one wrapped in an Event.
     */
    private val _loyaltyNotificationEvent: MutableLiveData<Event<LoyaltyNotification>> = MutableLiveData()
    val loyaltyNotificationData: MutableLiveData<Event<LoyaltyNotification>> = _loyaltyNotificationEvent

    /**
     * The initial state has no receipt, takes the loyalty provider from prefs and the loyalty flow
     * from the user helper, and sets both boolean arguments to false.
     */
    val uiState: MutableStateFlow<ReceiptUIState> =
        MutableStateFlow(
            ReceiptUIState(
                null,
                localUserHelper.prefs.currentLoyaltyProvider,
                localUserHelper.hasLoyaltyStateFlow,
                false,
                false
            )
        )

    /**
     * A read-only view of the same flow, so observers see every update made through uiState.
     */
    val readOnlyUiState: StateFlow<ReceiptUIState> =
        uiState.asStateFlow()


    /**
     * Returns true only when the base handler declines the error and no receipt has loaded yet,
     * and in that case the screen is closed. Once a receipt is shown, the result is false even if
     * the base handled the error.
     */
    override fun handleFenbenixError(e: FenbenixError, showError: Boolean): Boolean {
        if (!super.handleFenbenixError(e, showError) && uiState.value.receipt == null) {
            closeScreenData.postValue(Event(Unit))
            return true
        }
        return false
    }

    fun onReceiptLoaded(receipt: Receipt) {
        // With no receipt yet, the incoming one is taken unconditionally.
        when (val oldReceipt = uiState.value.receipt) {
            null -> {
                updateUiState(receipt)
                // The rating prompt is enabled only in the modal flow and only for a sale above
                // zero. For example, a totalSale of 0 or null leaves it unchanged.
                if (uiState.value.isModal) {
                    receipt.totalSale?.let {
                        if (it.toDouble() >  0.0) {
                            localUserHelper.setShowRatingPrompt(true)
                        }
                    }
                }
            }

            else -> {
                // Later receipts are accepted only for the same transaction, so a response for a
                // different transactionId is dropped.
                if (oldReceipt.transactionId == receipt.transactionId) {
                    updateUiState(receipt)
                }
            }
        }
    }

    fun requestReceipt(type: String, id: String?) {
        // Loading is set before launch and cleared in finally, so it resets on both success and
        // failure.
        isLoading.value = true
        launchInViewModelScope {
            try {
                val newReceipt = pumpApi.requestReceipt(type, id)
                onReceiptLoaded(newReceipt)
            } catch (e: FenbenixException) {
                // The retry lambda repeats the request with the same type and id.
                handleError(e) {
                    requestReceipt(type, id)
                }
            } finally {
                isLoading.value = false
            }
        }
    }


    fun checkForLoyaltyNotification() {
        launchInViewModelScope {
            // Only a non-null notification is posted, and postValue delivers it to observers on
            // the main thread.
            val loyaltyNotification = rewardsApi.getLoyaltyNotification(BonusOfferType.FUELING)
            loyaltyNotification?.let {
                _loyaltyNotificationEvent.postValue(Event(it))
            }
        }
    }
    fun updateUiState(newReceipt: Receipt) {
        // The copy keeps every other field and swaps in only the receipt.
        uiState.update {
            it.copy(receipt = newReceipt)
        }
    }
}
