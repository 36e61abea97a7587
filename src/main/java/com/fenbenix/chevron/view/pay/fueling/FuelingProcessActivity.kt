/*
 * Runs the fueling screen for one pump transaction. On a fresh launch with a TransactionData extra
 * and prevPumpNumber false, it initialises the transaction in FuelingViewModel and starts
 * TransactionPollingService in the foreground. Otherwise it finishes the task unless ModularGuard
 * reports a transaction in progress or pump configuration. After viewModel.start(), it shows one
 * FuelingPageFragment per emitted page. It reacts to view model events: a receipt leads to
 * ReceiptActivity, and a cancellation opens a ConfirmationDialog whose result, through
 * onDialogResult, finishes the task.
 */
package com.fenbenix.chevron.view.pay.fueling

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import bindings.ActFuelingProcessBinding

import biometric.BiometricViewModel

import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.Receipt
import com.fenbenix.chevron.model.TransactionData
import com.fenbenix.chevron.service.HomeItem
import com.fenbenix.chevron.service.ModularGuard
import com.fenbenix.chevron.service.TransactionPollingService
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.view.common.CustomStyledDialog
import com.fenbenix.chevron.view.home.HomeActivity
import com.fenbenix.chevron.view.pay.ReceiptActivity
import com.fenbenix.chevron.viewModel.pay.fueling.FuelingPage
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.core.view.base.TransitionAnimation

import confirmation.ConfirmationDialog

import dialogutils.checkPlayServices

import event.EventObserver

import fuelingviewmodel.FuelingViewModel

import kotlinx.coroutines.launch

import viewmodel.BaseViewModel

// Hosts the fueling process pages and navigates to the receipt once it arrives
class FuelingProcessActivity : BaseChevronActivity() {

    /**
     * Calls getViewModel() on every access instead of holding a reference, so it returns the
     * instance registered by createViewModel.
     */
    private val viewModel: FuelingViewModel
        get() = getViewModel()

    override fun createViewModel(): BaseViewModel {
        val fuelingVm = ViewModelProvider(this, viewModelFactory)[FuelingViewModel::class.java]
        // Setting the content view is a side effect here, and the binding's type variable gets the
        // same instance that is returned.
        DataBindingUtil.setContentView<ActFuelingProcessBinding>(this, R.layout.act_fueling_process).type = fuelingVm
        return fuelingVm
    }

    // Screen views are not tracked for this activity
    override fun trackScreenView() = Unit

    fun onCancelTransaction(v: View) {
        val dialog = CustomStyledDialog(
                context = this,
                lifecycle = lifecycle,
                analyticsHelper = analyticsHelper,
                analyticsActName = getViewModel<FuelingViewModel>().analyticsActName
                )
        dialog.setTitle(R.string.cancel_transaction_prompt_title)
        dialog.setPrimaryButton(R.string.cancel_transaction_prompt_positive_btn, null)
        val secondaryBtn = dialog.binding.secondaryButton
        secondaryBtn.isVisible = true
        secondaryBtn.setText(R.string.cancel_transaction_prompt_negative_btn)
        // Only the secondary button cancels. The dialog is dismissed after cancelTransaction()
        // returns, and the outcome arrives later through transactionCancelledEvent.
        secondaryBtn.setOnClickListener {
            viewModel.cancelTransaction()
                .also { dialog.dismiss() }
        }
        dialog.show()
        trackClick(v, CoreAnalytics.ClickType.IN_PAGE)
    }

    /**
     * super is deliberately not called, so the default back handling never runs.
     */
    @SuppressLint("MissingSuperCall")
    override fun handleBackPress() {
        // Back does nothing for a BiometricViewModel. Otherwise it shows the check-mark dialog
        // toward HomeActivity and clears the task.
        if (getViewModel<FuelingViewModel>() is BiometricViewModel) return

        showCheckMarkDialog(
                targetActivity = HomeActivity::class,
                finishAffinity = true
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The untyped form on older SDKs uses a safe cast, so an extra of another type yields null
        // instead of throwing.
        val transactionData: TransactionData? = if (Build.VERSION.SDK_INT >= 34) {
            intent.getParcelableExtra("TRANSACTION_DATA", TransactionData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("TRANSACTION_DATA") as? TransactionData
        }
        // Any path that reaches handleIgnitionFinish can end the activity, and the return then
        // skips start() and every observer registration below.
        if (transactionData != null && !isWasPaused) {
            // When prevPumpNumber reads true, initialisation and the service start are skipped and
            // the same finish check decides.
            if (!ModularGuard.prevPumpNumber.get()) {
                viewModel.initTransaction(transactionData.purchaseVoucher)
                ModularGuard.markPollingStarted()
                val polIngServiceIntent = Intent(this, TransactionPollingService::class.java)
                    .apply { putExtras(ModularGuard.createBundle(transactionData)) }
                // A service started this way must promote itself with startForeground shortly
                // after it starts.
                startForegroundService(polIngServiceIntent)
            } else if (handleIgnitionFinish()) return
        } else if (handleIgnitionFinish()) return

        viewModel.start()

        lifecycleScope.launch {
            viewModel.fuelingPage
                .flowWithLifecycle(lifecycle)
                .collect { pumpProcessPage: FuelingPage ->
                    val currentFragment = supportFragmentManager.findFragmentById(R.id.fueling_container) as? FuelingPageFragment
                    // flowWithLifecycle re-collects each time the activity is started again, so
                    // the page is compared first; an unchanged page keeps the existing fragment.
                    if (currentFragment?.page != pumpProcessPage) {
                        // Without the extra, the pump number comes from ModularGuard.currentState,
                        // whose value is cast directly to HomeItem.
                        val pumpNumber = transactionData?.pumpNumber
                                ?: (ModularGuard.currentState.value as HomeItem).pumpNumber
                        replaceFragment(FuelingPageFragment().also {
                            it.page = pumpProcessPage
                            it.pumpNumber = pumpNumber
                        }, R.id.fueling_container)
                    }
                }
        }

        // Shows the check-mark dialog, then opens ReceiptActivity with the receipt as extras and
        // clears the task beneath it.
        val onPumpReceiptTrigger = { receipt: Receipt ->
            showCheckMarkDialog(
                    targetActivity = ReceiptActivity::class,
                    transitionAnimation = TransitionAnimation.UP_IN_STILL_OUT,
                    extras = ReceiptActivity.newArguments(receipt),
                    finishAffinity = true
            )
        }

        viewModel.receiptEvent.observe(this, EventObserver(onPumpReceiptTrigger))

        // The dialog's result is handled in onDialogResult, which finishes the task.
        viewModel.transactionCancelledEvent
                .observe(this, EventObserver<Unit> {
                    ConfirmationDialog().checkPlayServices(supportFragmentManager)
                    CoreAnalytics.trackEvent(
                            analyticsHelper = analyticsHelper,
                            eventName = EVENT_NAME_FUELING_CANCELED,
                            analyticsActName = getViewModel<FuelingViewModel>().analyticsActName
                    )
                })

        // Loading state reaches only the fragment currently in the container; if none is attached,
        // the value is dropped.
        viewModel.loadingState()
            .observe(this) { isLoading ->
                (supportFragmentManager.findFragmentById(R.id.fueling_container) as? FuelingPageFragment)
                        ?.isLoading
                        ?.set(isLoading)
            }
    }

    override fun onPause() {
        super.onPause()
        // Only a finishing activity gets the push-right exit animation; a plain pause keeps the
        // default.
        if (isFinishing) overridePendingTransition(
                R.anim.push_right_in, R.anim.push_right_out
        )
    }

    override fun onDialogResult(dialogClass: Class<*>, result: Bundle) {
        super.onDialogResult(dialogClass, result)
        // Any result from ConfirmationDialog finishes the task, whatever the bundle holds.
        if (dialogClass == ConfirmationDialog::class.java) finishAffinity()
    }

    // Finishes the task when no transaction is being processed; returns whether it did
    private fun handleIgnitionFinish(): Boolean {
        // For example, with prevPumpNumber false and transactionState InProgress, this returns
        // false and the activity goes on to start().
        if (!ModularGuard.prevPumpNumber.get() &&
                ModularGuard.transactionState.value !is HomeItem.InProgress &&
                ModularGuard.transactionState.value !is HomeItem.PumpConfig) {
            finishAffinity()
            return true
        }
        return false
    }

    companion object {

        private const val EVENT_NAME_FUELING_CANCELED = "fuellingCanceled"

    }

}
