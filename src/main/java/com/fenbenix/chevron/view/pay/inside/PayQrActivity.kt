/*
 * Shows a payment QR screen for the transaction passed in the intent under "PAY_INSIDE_DATA".
 * initBinding reads that extra, loads its transaction data into PayQrViewModel, starts the update
 * job, wires the state observer and the pay button, and keeps the transaction id. onResume then
 * uses that id to start status polling. Once a "TRANSACTION_FINISHED" action arrives, the next
 * receipt from the view model opens ReceiptActivity in place of this screen.
 */
package com.fenbenix.chevron.view.pay.inside

import android.os.Build
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.Receipt
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.view.pay.ReceiptActivity
import databinding.PayQrBinding
import kotlinx.coroutines.launch
import observer.FunctionObserver
import payinside.PayInsideData
import payinside.PayQrViewModel
import payinside.PollTransactionStatus
import payqr.PayQrClickListener
import payqr.PayQrUpdateJob
import payqr.PayStateObserver
import viewmodel.BaseViewModel

class PayQrActivity : BaseChevronActivity() {

    /**
     * Set only when the intent carries pay data, so a null here means onResume never starts
     * polling.
     */
    private var transactionId: String? = null

    override fun initBinding(): BaseViewModel {
        val viewModel = ViewModelProvider(this, viewModelFactory).get(PayQrViewModel::class.java)
        val binding = DataBindingUtil.setContentView<PayQrBinding>(this, R.layout.act_pay_qr)

        // From SDK 34 the class-typed overload is used. Below that, the untyped call plus a safe
        // cast gives null when the extra is missing or of another type.
        val payInsideData =
            if (Build.VERSION.SDK_INT >= 34) {
                intent.getParcelableExtra(
                    "PAY_INSIDE_DATA",
                    PayInsideData.PayInsideDataCreator::class.java,
                )
            } else {
                intent.getParcelableExtra<Parcelable>("PAY_INSIDE_DATA") as? PayInsideData.PayInsideDataCreator
            }
        payInsideData?.let { data ->

            viewModel.loadData(data.transactionData)
            transactionId = data.transactionInfo.transactionId

            // The update job runs as the coroutine body in lifecycleScope, so it is cancelled when
            // the activity is destroyed.
            lifecycleScope.launch(block = PayQrUpdateJob(binding, data, this@PayQrActivity))

            viewModel.paymentState.observe(this, FunctionObserver(PayStateObserver(this)))
            binding.payButton.setOnClickListener(PayQrClickListener(this))

            binding.viewModel = viewModel
        } ?: run {
            // With no usable pay data, this activity and those below it in the task are finished,
            // but the view model is still returned.
            finishAffinity()
        }
        return viewModel
    }

    override fun onResume() {
        super.onResume()
        window.attributes.screenBrightness = 1.0f

        // Polling is launched again on every resume, and only when initBinding stored an id.
        transactionId?.let { id ->
            val payQrViewModel = viewModel as PayQrViewModel
            payQrViewModel.startJob(PollTransactionStatus(payQrViewModel, id))
        }
    }

    override fun onActionSelected(action: String?) {
        if (action == "TRANSACTION_FINISHED") {
            (viewModel as PayQrViewModel).receiptEvents.observe(
                this,
                FunctionObserver { receipt: Receipt ->
                    launchActivity(
                        ReceiptActivity::class,
                        arguments = ReceiptActivity.buildArguments(receipt),
                        closeCurrent = true,
                    )
                },
            )
        }
    }

    companion object {}
}
