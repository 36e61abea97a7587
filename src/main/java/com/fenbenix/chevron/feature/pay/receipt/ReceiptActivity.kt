/*
 * Shows a payment receipt screen and seeds its view model from intent extras before building the
 * Compose UI. The receipt either comes ready-made in the intent or is fetched by transaction id.
 * If neither is present, the activity finishes. Back interactions reset the view model. When
 * opened from a push, the screen checks for a loyalty offer, shows it as a bonus popup and tracks
 * it. Closing a push-opened receipt navigates to the home screen.
 */
package com.fenbenix.chevron.feature.pay.receipt

import android.os.Build
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.home.HomeActivity
import com.fenbenix.chevron.feature.offers.showBonusOffer
import com.fenbenix.chevron.feature.pay.ReceiptInteractions
import com.fenbenix.chevron.feature.pay.ReceiptViewModel
import com.fenbenix.chevron.feature.pay.ExtrasKt
import com.fenbenix.chevron.model.Receipt
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.core.base.TransitionAnimation
import com.fenbenix.core.base.TransitionType
import com.fenbenix.core.base.applyActivityTransition
import com.fenbenix.core.utils.EventObserver
import kotlinx.coroutines.flow.update

class ReceiptActivity : BaseChevronActivity<ReceiptViewModel>() {

    override fun createViewModel(): ReceiptViewModel {
        val receiptViewModel = ViewModelProvider(this, viewModelFactory)[ReceiptViewModel::class.java]
        // Defaults to true, so a launch without this extra is treated as modal.
        val isModal = intent.getBooleanExtra(IS_MODAL_EXTRA, true)
        receiptViewModel.uiState.update { currentState ->
            currentState.copy(isModal = isModal)
        }
        val isOpenedFromPush = intent.getBooleanExtra(IS_OPENED_FROM_PUSH_EXTRA, false)
        receiptViewModel.uiState.update { currentState ->
            currentState.copy(isOpenedFromPush = isOpenedFromPush)
        }

        // Set once any source supplies a receipt or a way to fetch one; if it is still false after
        // both lookups, the screen is closed.
        var isInit = false

        // On API 34 and up the receipt is read through the ExtrasKt helper. Older versions use the
        // untyped getParcelableExtra with a safe cast, so a parcel that is not a Receipt counts as
        // absent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val receipt = ExtrasKt.getReceipt(intent) as Receipt?
            if (receipt != null) {
                isInit = true
                receiptViewModel.onReceiptLoaded(receipt)
            }
        } else {
            val receipt = intent.getParcelableExtra<Parcelable>(RECEIPT_EXTRA) as? Receipt
            if (receipt != null) {
                isInit = true
                receiptViewModel.onReceiptLoaded(receipt)
            }
        }

        // A receipt passed in the intent takes precedence; the transaction id is only used when
        // none was found, and the activity id may be null.
        if (!isInit) {
            val transactionId = intent.getStringExtra(TRANSACTION_ID_EXTRA)
            if (transactionId != null) {
                isInit = true
                val activityId = intent.getStringExtra(ACTIVITY_ID_EXTRA)
                receiptViewModel.requestReceipt(transactionId, activityId)
            }
        }

        if (!isInit) {
            // finish() does not end this method, so the content and observers below are still set
            // up.
            finish()
        }

        setContent {
            AppTheme {
                ReceiptScreen(receiptUIFlow = receiptViewModel.readOnlyUiState) { interaction ->
                    when (interaction) {
                        ReceiptInteractions.Back -> {
                            receiptViewModel.requestReset()
                        }
                        is ReceiptInteractions.ShareReceipt -> throw NullPointerException()
                    }
                }
            }
        }

        val uiState = receiptViewModel.uiState.value
        // Reads back the push flag written from the intent above.
        if(uiState.isOpenedFromPush) {
            receiptViewModel.checkForLoyaltyNotification()
        }

        receiptViewModel.loyaltyNotificationData.observe(this, EventObserver {
            // Each loyalty notification first shows the bonus offer popup, then records the popup
            // with the screen title and the offer descriptions.
            showBonusOffer(this, lifecycle, it)
            requireAnalyticsHelper().trackOfferPopup(receiptViewModel.screenTitle(), it.descriptions)
        })

        return receiptViewModel
    }

    override fun onPause() {
        super.onPause()
        // Only acts when the activity is actually closing and was opened from a push, leading to
        // HomeActivity with the still/up-out close transition.
        if(isFinishing && viewModel.uiState.value.isOpenedFromPush) {
            applyActivityTransition(TransitionAnimation.STILL_IN_UP_OUT, TransitionType.Close)
            navigateTo(HomeActivity::class)
        }
    }

    companion object {
        const val RECEIPT_EXTRA = "RECEIPT_EXTRA"
        const val TRANSACTION_ID_EXTRA = "TRANSACTION_ID_EXTRA"
        const val ACTIVITY_ID_EXTRA = "ACTIVITY_ID_EXTRA"
        const val IS_MODAL_EXTRA = "IS_MODAL_EXTRA"
        const val IS_OPENED_FROM_PUSH_EXTRA = "IS_OPENED_FROM_PUSH_EXTRA"
    }
}
