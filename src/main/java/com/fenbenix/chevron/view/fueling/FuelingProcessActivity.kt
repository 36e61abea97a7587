/*
 * Runs the fueling progress screen and relays each state published by TransactionPollingService to
 * the matching view model handler. It opens the receipt or home screen when the view model emits
 * those events. onCreate starts the polling service with the transaction from the intent. When no
 * transaction arrived, or wasPaused is set, it instead closes the whole task unless polling is
 * still in progress or has already ended as finished or canceled. Back presses are offered to the
 * view model before the screen falls back to home.
 */
package com.fenbenix.chevron.view.fueling

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActFuelingProcessBinding
import com.fenbenix.chevron.model.TransactionData
import com.fenbenix.chevron.service.PollingState
import com.fenbenix.chevron.service.TransactionPollingService
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.view.home.HomeActivity
import com.fenbenix.chevron.viewModel.fueling.FuelingProcessActivityViewModel
import com.fenbenix.common.utils.EventObserver
import com.fenbenix.common.view.base.TransitionAnimation

class FuelingProcessActivity : BaseChevronActivity<FuelingProcessActivityViewModel>() {

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // super.onBackPressed is never called, so the default finish never runs. Only when the
        // view model does not consume the press is HomeActivity started and every activity in the
        // task's affinity closed.
        if (!viewModel.onBackPressed()) {
            startActivity(Intent(this, HomeActivity::class.java))
            finishAffinity()
        }
    }

    override fun init(): FuelingProcessActivityViewModel {
        val vm = ViewModelProviders.of(this, viewModelFactory).get(FuelingProcessActivityViewModel::class.java)

        val b = DataBindingUtil.setContentView<ActFuelingProcessBinding>(this, R.layout.act_fueling_process)

        // Each receipt event opens ReceiptActivity with the receipt and transaction id from the
        // event, using the slide-up transition.
        vm.receiptRequested.observe(this, EventObserver {
            startActivity(
                ReceiptActivity::class,
                TransitionAnimation.UP_IN_STILL_OUT,
                ReceiptActivity.getBundle(it.receipt, transactionId = it.transactionId),
                true
            )
        })
        vm.fuelingEnd.observe(this, EventObserver {
            startActivity(HomeActivity::class, finish = true)
        })

        // Each known state goes to exactly one handler. A null state, or any state not listed
        // here, is ignored. ThresholdReached closes the task without involving the view model.
        TransactionPollingService.state.observe(this, object : Observer<PollingState> {
            override fun onChanged(newState: PollingState?) {
                if (newState is PollingState.StartingTransaction) {
                    vm.onStartingTransaction(newState)
                } else if (newState is PollingState.StartTransactionFinished) {
                    vm.onStartTransactionFinished(newState)
                } else if (newState is PollingState.PumpReserved) {
                    vm.pumpReserved(newState)
                } else if (newState is PollingState.FuelingStarted) {
                    vm.fuelingStarted(newState)
                } else if (newState is PollingState.FuelingCanceled) {
                    vm.onFuelingCanceled(newState)
                } else if (newState is PollingState.FuelingFinished) {
                    vm.onFuelingFinished(newState)
                } else if (newState is PollingState.ThresholdReached) {
                    finishAffinity()
                }
            }
        })

        // Pad the pager above the navigation bar once, if it is taller than the default spacing
        b.vpFueling.setOnApplyWindowInsetsListener { v: View, windowInsets: WindowInsets ->
            v.setOnApplyWindowInsetsListener(null)
            // The listener removes itself first, so padding is applied only on the first inset
            // dispatch. For example, a 126px bottom inset against a 72px spacing_24 sets the
            // bottom padding to 126. A 48px inset leaves the padding unchanged. The insets are
            // returned unconsumed, so the pager's children still receive them.
            var bottomInset = windowInsets.systemWindowInsetBottom
            if (bottomInset > resources.getDimensionPixelSize(R.dimen.spacing_24)) {
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInset)
            }
            windowInsets
        }

        b.viewModel = vm
        // This applies the bound view model values immediately, before the activity's first frame.
        b.executePendingBindings()

        return vm
    }

    companion object {
        /**
         * The key must match the one onCreate reads, or the screen treats the launch as having no
         * transaction.
         */
        fun getBundle(data: TransactionData): Bundle {
            val b = Bundle()
            b.putParcelable("TRANSACTION_DATA", data)
            return b
        }
    }

    override fun onStart() {
        super.onStart()
        analyticsHelper.trackScreen(viewModel.getTrackingScreenName())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data: TransactionData? = intent.getParcelableExtra("TRANSACTION_DATA")
        // A missing transaction or a resumed screen must not restart polling. The screen is kept
        // only if the service is running or already holds a terminal state for its observer to
        // show.
        if (data == null || wasPaused) {
            if (!TransactionPollingService.inProgress &&
                TransactionPollingService.state.value !is PollingState.FuelingFinished &&
                TransactionPollingService.state.value !is PollingState.FuelingCanceled
            ) {
                finishAffinity()
            }
        } else {
            // The pump number is set on the view model before the service starts, so the first
            // polling state finds it initialised.
            viewModel.initFuelingProcess(data.pumpNumber)

            val intent = Intent(this, TransactionPollingService::class.java).run {
                putExtras(TransactionPollingService.getBundle(data))
            }
            startService(intent)
        }
    }

    override fun onPause() {
        super.onPause()
        // The push-right exit animation is used only when the activity is really finishing, not
        // when it is merely backgrounded.
        if (isFinishing) {
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
        }
    }

}
