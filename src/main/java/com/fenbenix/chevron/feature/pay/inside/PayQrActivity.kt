/*
 * Shows a pay-inside QR screen built from the launching intent's data, then carries the user to a
 * receipt once the transaction completes. createViewModel reads the extras, stores the transaction
 * data in the view model and keeps the transaction id for onResume, which starts status watching.
 * A success event from the view model opens a check-mark dialog tagged "TRANSACTION_FINISHED". Its
 * action reaches onCheckMarkAction, which waits for receipt data and opens ReceiptActivity as a
 * modal.
 */
package com.fenbenix.chevron.feature.pay.inside

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.pay.ExtrasKt
import com.fenbenix.chevron.feature.pay.receipt.ReceiptActivity
import com.fenbenix.chevron.model.Receipt
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.core.utils.EventObserver

class PayQrActivity : BaseChevronActivity<PayQrViewModel>() {

    /**
     * Set only when the intent data parses. While it stays null, onResume never starts status
     * watching.
     */
    private var transactionId: String? = null

    @Suppress("DEPRECATION")
    override fun createViewModel(): PayQrViewModel {
        return ViewModelProvider(this, viewModelFactory)[PayQrViewModel::class.java].also { vm ->
            val insideData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ExtrasKt.getPayInsideData(intent) as PayInsideViewModel.PayInsideData?
            } else {
                intent.getParcelableExtra<Parcelable?>("PAY_INSIDE_DATA") as? PayInsideViewModel.PayInsideData
            }

            insideData?.let {
                vm.transactionData = it.transactionData
                transactionId = it.transactionInfo.transactionId
                setContent {
                    AppTheme {
                        val state = vm.localUserHelper.hasLoyaltyStateFlow
                        PayQRScreen(state, it) { interaction ->
                            when (interaction) {
                                PayQrViewModel.PayQrInteractions.Back -> handleBack()
                                PayQrViewModel.PayQrInteractions.OpenHowItWorks -> {
                                    openCustomTab(
                                        "https://www.rewards.example/en_us/" +
                                            "home/pay-inside/pay-inside-faqs.html",
                                        false,
                                    )
                                    analyticsHelper.logEvent("pay_inside_action", null)
                                }
                            }
                        }
                    }
                }
            } ?: run {
                // Without data, the task's activities are finished. The label return skips
                // registering the success observer, but the view model is still returned.
                finishAffinity()
                return@also
            }

            vm.successData.observe(this, EventObserver<Unit> {
                showCheckMarkDialogForArgs(
                    messageResId = R.string.you_are_done,
                    args = arrayOf(),
                    actionId = "TRANSACTION_FINISHED",
                )
            })
        }
    }

    override fun onCheckMarkAction(status: String?) {
        // Any other status is ignored. A fresh receipt observer is registered each time this
        // action arrives.
        if (status == "TRANSACTION_FINISHED") {
            viewModel.receiptData.observe(this, EventObserver<Receipt> {
                navigateTo(
                    ReceiptActivity::class,
                    extras = Bundle().apply {
                        putParcelable("RECEIPT_EXTRA", it)
                        putBoolean("IS_MODAL_EXTRA", true)
                        putBoolean("IS_OPENED_FROM_PUSH_EXTRA", false)
                    },
                )
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // 1f is the top of the 0 to 1 brightness range.
        window.attributes.screenBrightness = 1f

        // Runs on every resume, so watching is requested again each time the activity returns to
        // the foreground.
        if (transactionId != null) {
            viewModel.startWatchTransactionStatus(transactionId!!)
        }
    }

    companion object
}
