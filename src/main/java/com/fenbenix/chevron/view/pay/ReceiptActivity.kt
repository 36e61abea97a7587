/*
 * Shows the receipt for one transaction and wires its view model to the screen. createViewModel
 * does all the setup: it gets the ReceiptViewModel, inflates the data-binding layout and reads the
 * modal flag and the receipt from the intent. It then subscribes close and navigation observers
 * and hands the model to a Compose view. In modal mode the screen slides up on entry, and when it
 * finishes it slides down and opens HomeActivity. shareReceipt posts the raw receipt as a share
 * event and logs an analytics event.
 */
package com.fenbenix.chevron.view.pay

import activitycontract.BaseViewModel
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.Receipt
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.view.home.HomeActivity
import databinding.ActReceiptBinding
import event.Event
import event.EventObserver
import payui.ReceiptCloseObserver
import payui.ReceiptContent
import payui.ReceiptNavigationObserver
import receipts.ReceiptViewModel

class ReceiptActivity : BaseChevronActivity() {

    companion object {

        /**
         * Builds launch extras for a modal receipt. The keys must match the strings
         * createViewModel reads, and the modal flag is always true here.
         */
        fun newArguments(receipt: Receipt): Bundle {
            val bundle = Bundle()
            bundle.putParcelable("RECEIPT_EXTRA", receipt)
            bundle.putBoolean("IS_MODAL_EXTRA", true)
            return bundle
        }
    }

    /**
     * Overwritten from the intent in createViewModel and read again in onPause, so both must see
     * the same value.
     */
    private var isModal: Boolean = true

    public override fun createViewModel(): BaseViewModel? {
        val res = ViewModelProvider(this, viewModelFactory)[ReceiptViewModel::class.java]
        val binding = DataBindingUtil.setContentView<ActReceiptBinding>(this, R.layout.act_receipt)

        // A missing extra counts as modal, so such a launch gets the close icon, the slide
        // animations and a return to HomeActivity.
        isModal = intent.getBooleanExtra("IS_MODAL_EXTRA", true)
        if (isModal) {
            overridePendingTransition(R.anim.push_up_in, R.anim.stand_still)
        }

        res.modal.set(isModal)

        // From API 34 the typed overload is used. Older releases use the untyped call with a safe
        // cast, so a parcelable of another type becomes null.
        val receipt: Receipt? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra("RECEIPT_EXTRA", Receipt::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("RECEIPT_EXTRA") as? Receipt
        }

        // Order of sources: a receipt extra first, then loading by transaction id with an optional
        // activity id. With neither, the activity finishes, but the rest of this method still
        // runs.
        if (receipt != null) {
            res.setReceipt(receipt)
        } else {
            val transactionId = intent.getStringExtra("TRANSACTION_ID_EXTRA")
            if (transactionId != null) {
                res.loadTransaction(transactionId, intent.getStringExtra("ACTIVITY_ID_EXTRA"))
            } else {
                finish()
            }
        }

        res.closeEvents.observe(this, EventObserver<Any>(ReceiptCloseObserver(this)))

        setupToolbar(R.string.transaction_details, if (isModal) R.drawable.ic_close else R.drawable.ic_back)

        if (isModal) {
            res.enableClose()
        }

        res.navigationEvents.observe(this, EventObserver(ReceiptNavigationObserver(this, res)))

        binding.composeView.setContent {
            ReceiptContent(this, res)
        }

        binding.viewModel = res
        return res
    }

    override fun onPause() {
        super.onPause()

        // isFinishing separates leaving for good from merely going to the background. Only then do
        // the exit animation and the HomeActivity launch happen.
        if (isFinishing && isModal) {
            overridePendingTransition(R.anim.stand_still, R.anim.push_up_out)
            openActivity(HomeActivity::class)
        }
    }

    /**
     * If the receipt is null, only the click is tracked. If just rawReceipt is null, nothing is
     * shared, but the analytics event is still sent.
     */
    fun shareReceipt(v: View) {
        val model = viewModel as ReceiptViewModel
        val receipt = model.receipt.get()

        if (receipt != null) {
            receipt.rawReceipt?.let { model.shareEvent.postValue(Event(it)) }

            model.dependencies.analyticsHelper.trackEvent(
                "share",
                mapOf(
                    "item_id" to receipt.transactionId,
                    "content_type" to "Transaction Receipt",
                    "method" to "PDF"
                )
            )
        }

        trackViewClick(this, v)
    }
}
