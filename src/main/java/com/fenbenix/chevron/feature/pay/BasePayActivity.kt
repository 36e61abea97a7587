/*
 * A base screen for paying for a transaction. It reads the TransactionData extra and passes it to
 * the view model, then turns the view model's one-shot events into screen launches, dialogs, ACH
 * linking and the Google Pay sheet. Activity results return through PayActivityResultCallback
 * objects, each tagged with its own integer, and through two fragment result listeners keyed by
 * string. All launchers and listeners are registered in onCreate, because the Activity Result API
 * needs them registered before the activity reaches STARTED. Google Pay instead uses the older
 * request-code path and returns through onActivityResult.
 */
package com.fenbenix.chevron.feature.pay

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.Wallet
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.VDefaultPaymentMethodDialogBinding
import com.fenbenix.chevron.feature.home.account.AddPaymentMethodActivity
import com.fenbenix.chevron.feature.home.account.AddPaymentMethodMode
import com.fenbenix.chevron.feature.home.account.PaymentMethodsActivity
import com.fenbenix.chevron.feature.rewards.LinkRewardsActivity
import com.fenbenix.chevron.feature.rewards.LinkRewardsFlowType
import com.fenbenix.chevron.feature.rewards.RewardsListActivity
import com.fenbenix.chevron.feature.security.auth.BaseAuthActivity
import com.fenbenix.chevron.feature.security.pin.CreatePinActivity
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.chevron.model.TransactionData
import com.fenbenix.chevron.utils.AchHelper
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.core.utils.EventObserver
import com.fenbenix.common.utils.GPayHelper
import com.fenbenix.utils.binding.StringFormatter
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Subclasses supply the view model type and payOrigin. onResume and onActivityResult are final, so
 * subclasses cannot change the pay-data recheck or the Google Pay result handling.
 */
abstract class BasePayActivity<VM: BasePayViewModel>: BaseAuthActivity<VM>() {

    companion object {
        /**
         * openGPay passes this request code, and onActivityResult matches it to pick out the
         * Google Pay result. Any other code goes to super.
         */
        private const val REQUEST_CODE_GOOGLE_PAY = 5599
    }

    /**
     * gPayHelper supplies the wallet options, the base card payment method JSON and the
     * transaction info that openGPay puts into its request.
     */
    @Inject
    lateinit var gPayHelper: GPayHelper
    @Inject
    lateinit var achHelper: AchHelper

    /**
     * This is read each time an event fires, not cached, and it is passed both to
     * PaymentMethodsActivity and to the selector dialog.
     */
    abstract val payOrigin: PayOrigin

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On API 34 and above the typed overload is used. Older versions use the untyped call plus
        // a safe cast, so an extra of the wrong type also gives null.
        val transactionData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra("TRANSACTION_DATA", TransactionData::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("TRANSACTION_DATA") as? TransactionData
        }
        // finishAffinity closes this activity and the activities below it in the task. The return
        // keeps the screen from wiring any observers without a transaction.
        if (transactionData == null) {
            finishAffinity()
            return
        }
        viewModel.setTransactionData(transactionData)

        // Results from both launches in payMethodRequests return here, to the callback tagged 0.
        val addNewPaymentMethodResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            PayActivityResultCallback(this, 0)
        )

        // If there are methods to show, the list screen opens with the current selection (which
        // may be null), the origin and edit mode off. Otherwise the add screen opens directly in
        // SELECT mode.
        viewModel.payMethodRequests.observe(this, EventObserver {
            if (it.hasPayMethodsToShow) {
                val origin = payOrigin
                val payMethod = viewModel.selectedPayMethod.value

                launchActivityForResult(
                    addNewPaymentMethodResult,
                    PaymentMethodsActivity::class,
                    Bundle().apply {
                        putSerializable("SELECTED_PAY_METHOD_EXTRA", payMethod)
                        putSerializable("PAY_ORIGIN", origin)
                        putBoolean("IS_EDIT_MODE", false)
                    }
                )
            } else {
                launchActivityForResult(
                    addNewPaymentMethodResult,
                    AddPaymentMethodActivity::class,
                    AddPaymentMethodActivity.createArguments(
                        AddPaymentMethodMode.SELECT
                    )
                )
            }
        })

        // Each event builds a new selector dialog and copies the list into an array for it.
        viewModel.availablePayMethodsEvent.observe(this, EventObserver { payMethods ->
            val origin = payOrigin
            val dialog = PayMethodSelectorDialog()
            dialog.payMethods = payMethods.toTypedArray()
            dialog.payOrigin = origin
            dialog.showWithClassTag(supportFragmentManager)
        })

        viewModel.googlePayEvent.observe(this, EventObserver {
            openGPay()
        })

        // The helper is initialized with this activity and the view model job before its events
        // are collected or linkAch is called.
        achHelper.init(this, viewModel.viewModelJob)

        // Collection runs only while the activity is STARTED, is cancelled on stop and starts
        // again on start. getContentIfNotHandled returns nothing for an event that was already
        // consumed, so it falls to the empty else branch instead of being handled twice.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                achHelper.events.collect { achEvent ->
                    when(val achEventContent = achEvent?.getContentIfNotHandled()) {
                        is AchHelper.AchEvent.AchLinked -> {
                            val payMethod = achEventContent.payMethod
                            // The linked method becomes the selected one only if it applies to
                            // this transaction. The addition is still tracked for every linked
                            // method.
                            if (viewModel.validatePayMethod(payMethod)) {
                                viewModel.setSelectedPayMethod(payMethod)
                            }
                            // isBusy is cleared when a link succeeds or is canceled. On an error
                            // it is left to handleError, which also gets the retry action.
                            viewModel.isBusy.value = false
                            viewModel.trackPaymentMethodAdded(payMethod)
                            showToast(R.string.ach_account_linked)
                        }
                        is AchHelper.AchEvent.AchError -> {
                            viewModel.handleError(achEventContent.exception, achEventContent.retry)
                        }
                        is AchHelper.AchEvent.AchCanceled -> {
                            viewModel.isBusy.value = false
                        }
                        else -> {}
                    }
                }
            }
        }

        // When the user has no PIN, CreatePinActivity is launched through this launcher, and its
        // result returns to the callback tagged 1.
        val setupAchResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            PayActivityResultCallback(this, 1)
        )

        viewModel.noAchMethodEvent.observe(this, EventObserver {
            // The check runs in lifecycleScope, so this work is cancelled if the activity is
            // destroyed first. With a PIN, ACH linking starts right away.
            lifecycleScope.launch {
                if (viewModel.localUserHelper.hasPin()) {
                    achHelper.linkAch(viewModel.screenId(), viewModel.viewModelJob)
                } else {
                    launchActivityForResult(setupAchResult, CreatePinActivity::class)
                }
            }

        })

        viewModel.achTermsEvent.observe(this, EventObserver { agreementUrl ->
            val dialog = AchTermsAndConditionsDialog()
            dialog.agreementUrl = agreementUrl
            dialog.showWithClassTag(supportFragmentManager)
        })

        // A user who has rewards goes to the rewards list. Anyone else enters the link-rewards
        // flow marked FUELING.
        viewModel.pendingEvent.observe(this, EventObserver {
            if(it.hasRewards) {
                navigateTo(RewardsListActivity::class)
            } else {
                navigateTo(
                    LinkRewardsActivity::class,
                    extras = Bundle().apply {
                        putSerializable(
                            "LINK_REWARDS_FLOW_TYPE",
                            LinkRewardsFlowType.FUELING
                        )
                    }
                )
            }
        })

        // Both listeners are tied to this activity's lifecycle, so FragmentManager delivers their
        // results only while it is at least STARTED. They hand results to the callbacks tagged 2
        // and 3.
        supportFragmentManager.setFragmentResultListener(
            "PAY_METHOD_SELECTED",
            this,
            PayActivityResultCallback(this, 2)
        )

        supportFragmentManager.setFragmentResultListener(
            "ADD_PAY_METHOD",
            this,
            PayActivityResultCallback(this, 3)
        )

        // This opens the same add screen in SELECT mode as the else branch of payMethodRequests,
        // but its result goes to the callback tagged 4, so it is handled separately.
        val achEducationResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            PayActivityResultCallback(this, 4)
        )

        viewModel.addPaymentMethodEvent.observe(this, EventObserver {
            launchActivityForResult(
                achEducationResult,
                AddPaymentMethodActivity::class,
                AddPaymentMethodActivity.createArguments(AddPaymentMethodMode.SELECT)
            )
        })

        // The in-auth payload is prepared only when a user is signed in.
        if (viewModel.localUserHelper.loggedInStateFlow.value) {
            viewModel.prepareInAuthPayload()
        }
    }

    final override fun onResume() {
        super.onResume()
        // The recheck runs only on a resume that follows a pause, not on the first resume after
        // onCreate.
        if (wasPaused) {
            viewModel.checkPayData()
        }
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_GOOGLE_PAY -> {
                when (resultCode) {
                    // If the intent is null or holds no PaymentData, handleException runs. A
                    // canceled result matches no branch and does nothing.
                    Activity.RESULT_OK -> {
                        data?.let(PaymentData::getFromIntent)
                            ?.let(viewModel::handleGooglePayData)
                            ?: run {
                                viewModel.handleException()
                            }
                    }
                    AutoResolveHelper.RESULT_ERROR -> {
                        val status = AutoResolveHelper.getStatusFromIntent(data)
                        status?.statusCode
                        status?.statusMessage
                    }
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * The request uses API version 2.0 and a single allowed method: the helper's card method with
     * gateway tokenization added. It also carries the helper's transaction info and the merchant
     * info. resolveTask shows the sheet and returns its result to onActivityResult under
     * REQUEST_CODE_GOOGLE_PAY.
     */
    private fun openGPay() {
        AutoResolveHelper.resolveTask(
            Wallet.getPaymentsClient(
                this,
                gPayHelper.walletOptions
            ).loadPaymentData(
                PaymentDataRequest.fromJson(
                    JSONObject()
                        .put("apiVersion", 2)
                        .put("apiVersionMinor", 0)
                        .put(
                            "allowedPaymentMethods",
                            JSONArray().put(
                                gPayHelper.buildCardPaymentMethod()
                                    .put(
                                        "tokenizationSpecification",
                                        JSONObject()
                                            .put("type", "PAYMENT_GATEWAY")
                                            .put(
                                                "parameters",
                                                JSONObject()
                                                    .put("gateway", "p97")
                                                    .put("gatewayMerchantId", GPayHelper.merchantInfo)
                                            )
                                    )
                            )
                        )
                        .put(
                            "transactionInfo", gPayHelper.transactionInfo
                        )
                        .put(
                            "merchantInfo", GPayHelper.merchantInfo
                        )
                        .toString()
                )
            ),
            this,
            REQUEST_CODE_GOOGLE_PAY
        )
    }

    /**
     * Set-default applies the default without moving on, then confirms. Not-now confirms only if
     * showCheckMark is true. Close only dismisses. Because dismiss() does not fire the cancel
     * listener, only back or an outside touch reaches the dismissOnCancel check.
     */
    fun showSetDefaultPayMethodDialog(dismissOnCancel: Boolean, showCheckMark: Boolean) {
        val layoutInflater = LayoutInflater.from(this)

        val binding = VDefaultPaymentMethodDialogBinding.inflate(layoutInflater)

        val dialog = AlertDialog.Builder(this, R.style.AppTheme_FullScreenDialog)
            .setView(binding.root)
            .setOnCancelListener {
                if (dismissOnCancel) {
                    showCheckMarkDialogForArgs(R.string.alert_pay_method_added, arrayOf(viewModel.getPayMethodType()))
                }
            }
            .create()

        // Dismissing on destroy keeps the dialog from outliving its window. Each call adds another
        // observer, and they stay registered for the activity's lifetime.
        this.lifecycle.addObserver(object: DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                dialog.dismiss()
            }
        })

        binding.setDefaultButton.setOnClickListener {
            viewModel.applyDefaultAndProceed(setAsDefault = true, nextOnComplete = false)
            showCheckMarkDialogForArgs(R.string.alert_pay_method_added, arrayOf(viewModel.getPayMethodType()))
            dialog.dismiss()
        }

        binding.notNowButton.setOnClickListener {
            dialog.dismiss()
            if (showCheckMark) {
                showCheckMarkDialogForArgs(R.string.alert_pay_method_added, arrayOf(viewModel.getPayMethodType()))
            }
        }

        binding.closeButton.setOnClickListener {
            dialog.dismiss()
        }

        // The popup view is logged only after show() returns without throwing.
        if (!isFinishing) {
            try {
                dialog.show()
                analyticsHelper.logPopupViewed("defaultPaymentMethod", viewModel.screenTitle())
            } catch (e: WindowManager.BadTokenException) {
                // The activity window is no longer valid, so the dialog is not shown.
                e.message
            }

        }
    }
}
