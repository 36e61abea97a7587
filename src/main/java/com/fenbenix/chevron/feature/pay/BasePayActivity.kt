package com.fenbenix.chevron.feature.pay

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.activity.result.ActivityResult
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
import com.fenbenix.core.utils.GPayHelper
import com.fenbenix.utils.binding.StringFormatter
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Base for screens that pay for a transaction. Subclasses supply the pay origin that is passed to
 * the payment method screens and the selector dialog.
 */
abstract class BasePayActivity<VM: BasePayViewModel>: BaseAuthActivity<VM>() {

    companion object {
        private const val REQUEST_CODE_GOOGLE_PAY = 5599
    }

    @Inject
    lateinit var gPayHelper: GPayHelper
    @Inject
    lateinit var achHelper: AchHelper

    abstract fun getPayOrigin(): PayOrigin

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On API 34 and above the typed lookup is used. Older releases use the untyped call with a
        // safe cast, so an extra of another type also ends up null.
        val transactionData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra("TRANSACTION_DATA", TransactionData::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("TRANSACTION_DATA") as? TransactionData
        }
        // Without transaction data the whole task is closed. The early return means no observers
        // or result launchers are registered.
        if (transactionData == null) {
            finishAffinity()
            return
        }
        viewModel.setTransactionData(transactionData)

        // Result launchers must be registered before the activity reaches STARTED, which is why
        // every launcher here is created in onCreate.
        val addNewPaymentMethodResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            PayActivityResultCallback(this, FlowPaymentType.ADD)
        )

        viewModel.showPayMethods.observe(this, EventObserver {
            if (it.hasPayMethodsToShow) {
                val origin = getPayOrigin()
                val payMethod = viewModel.selectedPayMethod.value

                navigateTo<PaymentMethodsActivity>(
                    addNewPaymentMethodResult,
                    Bundle().apply {
                        putSerializable("SELECTED_PAY_METHOD_EXTRA", payMethod)
                        putSerializable("PAY_ORIGIN", origin)
                        putBoolean("IS_EDIT_MODE", false)
                    }
                )
            } else {
                navigateTo<AddPaymentMethodActivity>(
                    addNewPaymentMethodResult,
                    AddPaymentMethodActivity.createArguments(
                        AddPaymentMethodMode.SELECT
                    )
                )
            }
        })

        viewModel.showPayMethodSelector.observe(this, EventObserver { payMethods ->
            val origin = getPayOrigin()
            val dialog = PayMethodSelectorDialog()
            dialog.payMethods = payMethods.toTypedArray()
            dialog.payOrigin = origin
            dialog.showDialog(supportFragmentManager)
        })

        viewModel.openGPay.observe(this, EventObserver {
            openGPay()
        })

        achHelper.init(this, viewModel.viewModelJob)

        // Collection runs only while the activity is at least STARTED and restarts on each start.
        // Each event's content is read once, and a null event or content falls through to the
        // empty branch.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                achHelper.events.collect { achEvent ->
                    when(val achEventContent = achEvent?.getContentIfNotHandled()) {
                        is AchHelper.AchEvent.AchLinked -> {
                            val payMethod = achEventContent.payMethod
                            viewModel.loadingMessage.value = StringFormatter(2131886525)
                            // The linked method becomes the selected one only if it applies to
                            // this transaction. onPayMethodAdded is still called for every linked
                            // method.
                            if (viewModel.isPayMethodApplicable(payMethod)) {
                                viewModel.linkedPayMethod.value = payMethod
                            }
                            viewModel.isWaitingForAch.value = false
                            viewModel.onPayMethodAdded(payMethod)
                            showMessage(2131886121)
                        }
                        is AchHelper.AchEvent.AchError -> {
                            viewModel.handleException(achEventContent.exception, achEventContent.retry)
                        }
                        is AchHelper.AchEvent.AchCanceled -> {
                            viewModel.isWaitingForAch.value = false
                        }
                        else -> {}
                    }
                }
            }
        }

        val setupAchResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            PayActivityResultCallback(this, FlowPaymentType.SETUP_ACH)
        )

        // Linking ACH needs a PIN. Without one the user creates a PIN first, and the SETUP_ACH
        // result callback then starts the link.
        viewModel.setupAch.observe(this, EventObserver {
            lifecycleScope.launch {
                if (viewModel.localUserHelper.hasPin()) {
                    achHelper.linkAch(viewModel.screenId(), viewModel.viewModelJob)
                } else {
                    navigateTo<CreatePinActivity>(setupAchResult)
                }
            }

        })

        viewModel.showAchTerms.observe(this, EventObserver { agreementUrl ->
            val dialog = AchTermsAndConditionsDialog()
            dialog.agreementUrl = agreementUrl
            dialog.showDialog(supportFragmentManager)
        })

        viewModel.showRewardsRequest.observe(this, EventObserver {
            if(it.hasRewards) {
                navigateTo<RewardsListActivity>()
            } else {
                navigateTo<LinkRewardsActivity>(
                    extras = Bundle().apply {
                        putSerializable(
                            "LINK_REWARDS_FLOW_TYPE",
                            LinkRewardsFlowType.FUELING
                        )
                    }
                )
            }
        })

        // The selector dialog reports its choice under this key. SELECT and ADD results are both
        // handled by setNewPaymentMethod.
        supportFragmentManager.setFragmentResultListener(
            "PAY_METHOD_SELECTED",
            this,
            PayActivityResultCallback(this, FlowPaymentType.SELECT)
        )

        supportFragmentManager.setFragmentResultListener(
            "ADD_PAY_METHOD",
            this,
            PayActivityResultCallback(this, FlowPaymentType.ADD)
        )

        val achEducationResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            PayActivityResultCallback(this, FlowPaymentType.ACH_EDUCATION)
        )

        viewModel.navigateToAchEducation.observe(this, EventObserver {
            navigateTo<AddPaymentMethodActivity>(
                achEducationResult,
                AddPaymentMethodActivity.createArguments(AddPaymentMethodMode.SELECT)
            )
        })

        // The in-auth payload is prepared only when getLocalUser returns true.
        if (viewModel.localUserHelper.prefs.getLocalUser()) {
            viewModel.prepareInAuthPayload()
        }
    }

    /**
     * Final so subclasses cannot skip the refresh. Pay data is rechecked only when returning from
     * a pause, not on the first resume.
     */
    final override fun onResume() {
        super.onResume()
        if (wasPaused) {
            viewModel.checkPayData()
        }
    }

    /**
     * Final; only the Google Pay request code is handled here, and every other code goes to super.
     * Result codes other than OK and RESULT_ERROR do nothing.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_GOOGLE_PAY -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // Missing data, or data that PaymentData cannot read, is reported through
                        // handleException.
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
     * Builds a Google Pay API request with apiVersion 2, minor 0. The one card method is tokenized
     * through a payment gateway. resolveTask returns the outcome to onActivityResult under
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
                                                    .put("gatewayMerchantId", GPayHelper.GATEWAY_MERCHANT_ID)
                                            )
                                    )
                            )
                        )
                        .put(
                            "transactionInfo", gPayHelper.transactionInfo
                        )
                        .put(
                            "merchantInfo", gPayHelper.merchantInfo
                        )
                        .toString()
                )
            ),
            this,
            REQUEST_CODE_GOOGLE_PAY
        )
    }

    /**
     * dismissOnCancel makes a back press or outside tap show the check-mark dialog. showCheckMark
     * does the same for the "not now" button. The close button only dismisses.
     */
    fun showSetDefaultPayMethodDialog(dismissOnCancel: Boolean, showCheckMark: Boolean) {
        val layoutInflater = LayoutInflater.from(this)

        val binding = VDefaultPaymentMethodDialogBinding.inflate(layoutInflater)

        val dialog = AlertDialog.Builder(this, R.style.AppTheme_FullScreenDialog)
            .setView(binding.root)
            .setOnCancelListener {
                if (dismissOnCancel) {
                    showCheckMarkDialogForArgs()
                }
            }
            .create()

        // Dismisses the dialog when the activity is destroyed, so its window does not outlive the
        // activity.
        this.lifecycle.addObserver(object: DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                dialog.dismiss()
            }
        })

        binding.setDefaultButton.setOnClickListener {
            viewModel.setDefaultPayMethod()
            // The check-mark dialog is always shown after setting the default, whatever the flags
            // are.
            showCheckMarkDialogForArgs()
            dialog.dismiss()
        }

        binding.notNowButton.setOnClickListener {
            dialog.dismiss()
            if (showCheckMark) {
                showCheckMarkDialogForArgs()
            }
        }

        binding.closeButton.setOnClickListener {
            dialog.dismiss()
        }

        // A finishing activity gets no dialog. The popup is tracked in analytics only if show()
        // succeeds.
        if (!isFinishing) {
            try {
                dialog.show()
                CoreAnalytics.trackPopupViewed(screenName, "defaultPaymentMethod", viewModel.getPayMethodType())
            } catch (e: WindowManager.BadTokenException) {
                // The activity window is no longer valid, so the dialog is not shown.
                e.message
            }

        }
    }

    /**
     * A single callback type serves both activity results and fragment results. The flow type
     * decides what happens after a result arrives.
     */
    private class PayActivityResultCallback(
        activity: BasePayActivity<*>,
        private val flowPaymentType: FlowPaymentType
    ): BaseActivityResultCallback<BasePayActivity<*>>(activity) {
        override fun handleResult(result: ActivityResult) {
            when (result.resultCode) {
                // RESULT_OK_FINISH is handled the same as RESULT_OK. ADD and SELECT activity
                // results need no action here.
                Activity.RESULT_OK, RESULT_OK_FINISH -> {
                    when(flowPaymentType) {
                        FlowPaymentType.SETUP_ACH -> {
                            activity.achHelper.linkAch(screenId = activity.viewModel.screenId())
                        }
                        FlowPaymentType.ACH_EDUCATION -> {
                            activity.viewModel.initializePayData(isRestore = false)
                        }
                       else -> {}
                    }
                    
                }
                // This result code asks the view model to apply the pay method selected for a
                // fragment.
                REQUEST_PAY_METHOD_FOR_FRAGMENT -> {
                    activity.viewModel.setPayMethodForFragment()
                }
            }
        }

        override fun handleResult(bundle: Bundle?) {
            // A missing bundle or a value of another type gives null, and that null is still
            // passed on to setNewPaymentMethod.
            val payMethod = bundle?.getSerializable(
                PayMethodSelectorDialog.KEY_SELECTED_PAY_METHOD_EXTRA
            ) as? PayMethod

            when(flowPaymentType) {
                FlowPaymentType.ADD,
                FlowPaymentType.SELECT -> activity.viewModel.setNewPaymentMethod(payMethod)
                else -> {}
            }
        }

    }

    private enum class FlowPaymentType {
        ADD, SELECT, SETUP_ACH, ACH_EDUCATION
    }
}
