/*
 * Runs the fueling screen for one pump transaction. On first launch it reads the transaction data
 * from the intent, picks the first page and starts the foreground TransactionPollingService.
 * Without fresh data it stays open only if the service's shared static flows still show a
 * transaction in progress, a finished fueling or a cancellation. A view-model job started here
 * follows that state and emits receipt and cancel events, which this activity turns into the
 * receipt screen or the canceled dialog. The Compose screen draws the page flow and the service
 * progress, and sends cancel and close taps back to the view model.
 */
package com.fenbenix.chevron.feature.pay.fueling

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.common.CustomStyledDialog
import com.fenbenix.chevron.feature.common.DialogClickListener
import com.fenbenix.chevron.feature.home.HomeActivity
import com.fenbenix.chevron.feature.pay.ExtrasKt
import com.fenbenix.chevron.feature.pay.receipt.ReceiptActivity
import com.fenbenix.chevron.feature.security.BiometricViewModel
import com.fenbenix.chevron.model.TransactionData
import com.fenbenix.chevron.service.BaseTransactionPollingService
import com.fenbenix.chevron.service.PollingState
import com.fenbenix.chevron.service.TransactionPollingService
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.core.base.TransitionAnimation
import com.fenbenix.core.base.TransitionType
import com.fenbenix.core.base.applyActivityTransition
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.core.utils.EventObserver
import kotlinx.coroutines.launch

class FuelingProcessActivity : BaseChevronActivity<FuelingProcessViewModel>() {

    /**
     * Only the TransactionCanceledDialog result is acted on: it ends every activity in the task.
     * Other dialog classes get only the base handling.
     */
    override fun onDialogResult(
        dialogClass: Class<*>,
        result: Bundle
    ) {
        super.onDialogResult(dialogClass, result)
        when (dialogClass) {
            TransactionCanceledDialog::class.java -> {
                finishAffinity()
            }
        }
    }

    override fun createViewModel(): FuelingProcessViewModel {
        return ViewModelProvider(this, viewModelFactory).get(FuelingProcessViewModel::class.java)
    }

    /**
     * Back leads to HomeActivity and finishes this screen, except when the view model is a
     * BiometricViewModel, where back does nothing.
     */
    override fun handleBack() {
        when (viewModel) {
            is BiometricViewModel -> Unit
            else -> navigateTo(HomeActivity::class, finishCurrent = true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // From API 34 the getTransactionData extension reads the data. Older versions read the
        // "TRANSACTION_DATA" extra as a Parcelable and cast it, which gives null when the extra is
        // missing or of another type.
        val transactionData: TransactionData? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ExtrasKt.getTransactionData(intent) as TransactionData?
        } else {
            intent.getParcelableExtra<Parcelable>("TRANSACTION_DATA") as? TransactionData
        }

        // Intent data is ignored after a pause or while a transaction already runs, so coming back
        // to the screen never restarts polling. For example, if transactionInProgressFlow is true
        // the existing flow is simply shown again.
        if (transactionData == null || wasPaused || BaseTransactionPollingService.transactionInProgressFlow.value) {
            // Without new transaction data, stay only if the polling service has state to show
            if (
                BaseTransactionPollingService.transactionInProgressFlow.value ||
                BaseTransactionPollingService.pollingStateFlow.value is PollingState.FuelingFinished ||
                BaseTransactionPollingService.pollingStateFlow.value is PollingState.FuelingCanceled
            ) {
                // Nothing to do, the observers handle the current state
            } else {
                // The return matters: without it, observers and content would be set up on an
                // activity that is already finishing.
                finishAffinity()
                return
            }
        } else {
            // A voucher purchase opens on RedeemingDiscount for the pump, and any other purchase
            // opens on Authorizing with false.
            viewModel.pageFlow.value = if (transactionData.purchaseVoucher) {
                FuelingPage.RedeemingDiscount(transactionData.pumpNumber)
            } else {
                FuelingPage.Authorizing(transactionData.pumpNumber, false)
            }

            // Clearing the shared polling state first stops a FuelingFinished or FuelingCanceled
            // left over from an earlier transaction from being shown for the new one.
            BaseTransactionPollingService.reset()

            // The service gets the same transaction data under the same key that this activity
            // read it from.
            val extraBundle = Bundle().apply {
                putParcelable("TRANSACTION_DATA", transactionData)
            }
            val serviceIntent = Intent(this, TransactionPollingService::class.java).apply {
                putExtras(extraBundle)
            }
            startForegroundService(serviceIntent)
        }

        viewModel.apply {
            // stateJob lives in viewModelScope, so it survives recreation. Launching only when
            // it is absent or completed keeps a single observer of the fueling state.
            if (stateJob == null || stateJob?.isCompleted == true) {
                observeFuelingState()
            }
        }

        // flowWithLifecycle limits collection to the started state, so each page emitted while
        // visible logs one screen view under its screenName.
        lifecycleScope.launch {
            viewModel.pageStateFlow.flowWithLifecycle(lifecycle).collect { page ->
                requireAnalyticsHelper().logScreenView(
                    screenData = CoreAnalytics.ScreenData(
                        name = page.route,
                        appSection = "fueling",
                        className = this@FuelingProcessActivity::class.simpleName ?: ""
                    ),
                    null
                )
            }
        }

        // The receipt opens as a modal that slides up, and this activity is finished so back
        // cannot return to fueling.
        viewModel.receiptEventLiveData.observe(this, EventObserver { receipt ->
            val receiptBundle = Bundle().apply {
                putParcelable("RECEIPT_EXTRA", receipt)
                putBoolean("IS_MODAL_EXTRA", true)
                putBoolean("IS_OPENED_FROM_PUSH_EXTRA", false)
            }
            navigateTo(
                ReceiptActivity::class,
                transitionAnimation = TransitionAnimation.UP_IN_STILL_OUT,
                extras = receiptBundle,
                finishCurrent = true,
            )
        })

        // A cancellation from the fueling state shows the canceled dialog and logs it as a viewed
        // popup.
        viewModel.exitEventLiveData.observe(this, EventObserver {
            TransactionCanceledDialog().showWithClassTag(supportFragmentManager)
            requireAnalyticsHelper().logPopupViewed("fuellingCanceled", viewModel.screenTitle())
        })

        setContent {
            AppTheme {
                FuelingProcessScreen(
                    inProgressFlow = viewModel.isBusy,
                    currentPageFlow = viewModel.pageStateFlow,
                    beginFuelingTimerFlow = BaseTransactionPollingService.progressFlow,
                    interact = { interaction ->
                        when (interaction) {
                            is FuelingProcessInteraction.CancelTransactionSelected -> {
                                CustomStyledDialog(
                                    this,
                                    lifecycle,
                                    requireAnalyticsHelper(),
                                    viewModel.screenTitle()
                                ).apply {
                                    setTitle(R.string.cancelTransaction)
                                    setButtonAction(
                                        R.string.cancelTransactionContent,
                                        null
                                    )
                                    // The dialog's cancel button is shown and relabeled as the
                                    // confirm action, and it calls viewModel.cancelTransaction
                                    // through DialogClickListener.
                                    val onCancelConfirmed = viewModel::cancelTransaction
                                    val cancelButton = binding.firstButtonText
                                    cancelButton.visibility = View.VISIBLE
                                    cancelButton.setText(R.string.cancelTransactionConfirm)
                                    cancelButton.setOnClickListener(DialogClickListener(onCancelConfirmed, this))
                                    show()
                                }
                                trackCtaClick(interaction.cta, CoreAnalytics.ClickType.IN_PAGE)
                            }
                            // Close hands off to the view model, which decides how to reset.
                            FuelingProcessInteraction.CloseSelected ->
                                viewModel.requestReset()
                        }
                    }
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The closing transition runs only when the activity is really finishing, not when it just
        // goes to the background.
        if (isFinishing) {
            applyActivityTransition(
                TransitionAnimation.RIGHT_IN_RIGHT_OUT,
                TransitionType.Close
            )
        }
    }

    /**
     * Left empty on purpose, because screen views are logged per page from pageState in onCreate.
     */
    override fun trackScreenView() {}

    companion object
}
