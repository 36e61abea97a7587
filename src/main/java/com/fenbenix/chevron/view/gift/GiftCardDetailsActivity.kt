/*
 * Shows the details of one gift card payment method passed in the intent. initViewModel reads the
 * PayMethod and JUST_LINKED extras into GiftCardDetailsViewModel, may show a "linked" check-mark
 * dialog, and sends the dismiss, error and linked events to observers that get this activity.
 * onResume reruns the details request through launchRequest only after a pause. navigateBack can
 * send the user to the payment methods screen instead of the default back behavior.
 * createArguments writes the same two keys that initViewModel reads back.
 */
package com.fenbenix.chevron.view.gift

import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.view.home.account.PaymentMethodsActivity
import com.fenbenix.core.view.base.TransitionAnimation
import shared.EventObserver
import viewmodels.BaseViewModel
import biometrics.BiometricViewModel
import bindings.GiftCardDetailsActivityBinding
import giftcallbacks.GiftCardDismissObserver
import giftcallbacks.GiftCardErrorObserver
import giftcallbacks.GiftCardStatusObserver
import giftdetails.GiftCardDetailsSuspendBlock
import giftdetails.GiftCardDetailsViewModel

/**
 * Activity for displaying the gift card details screen.
 */
class GiftCardDetailsActivity : BaseChevronActivity() {
    /**
     * Back goes to PaymentMethodsActivity only when the view model is not a BiometricViewModel and
     * shouldOpenPaymentMethods is true. In every other case the base behavior applies.
     */
    override fun navigateBack() {
        val viewModel = viewModel as GiftCardDetailsViewModel
        if (viewModel !is BiometricViewModel && viewModel.shouldOpenPaymentMethods) {
            startScreen(
                PaymentMethodsActivity::class,
                TransitionAnimation.RIGHT_IN_STILL_OUT
            )

            // Finishing here keeps this screen from staying beneath the payment methods screen.
            finish()
        } else {
            super.navigateBack()
        }
    }

    override fun initViewModel(): BaseViewModel? {
        val viewModel = ViewModelProvider(this, viewModelFactory)
            .get(GiftCardDetailsViewModel::class.java)

        val giftCardDetailsFailedBinding: GiftCardDetailsActivityBinding = DataBindingUtil
            .setContentView(this, R.layout.act_gift_card_details)

        // The typed getSerializableExtra overload exists from API 33. Older versions use the
        // deprecated call, where the safe cast turns a wrong type into null.
        val payMethod =
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra(
                    "PAY_METHOD_EXTRA", PayMethod::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("PAY_METHOD_EXTRA") as? PayMethod
            }

        // When the extra is missing or has the wrong type, finish() is requested, but setup
        // continues below and the view model is still returned.
        if (payMethod != null) {
            viewModel.payMethod = payMethod
        } else {
            finish()
        }

        // An absent extra counts as not just linked.
        viewModel.justLinked = intent.getBooleanExtra("JUST_LINKED", false)

        // The dialog is shown only when the view model asks for it and isRestored() is false.
        if (viewModel.shouldShowLinkedDialog() && !isRestored()) {
            // If payMethod, its type or typeName is null, the gift_card string is used instead,
            // for example after the finish() path above.
            val cardType = payMethod?.type?.typeName ?: getString(R.string.gift_card)

            showCheckMarkDialog(
                R.string.gift_card_linked,
                arrayOf(cardType),
                tag = "JUST_LINKED",
                screenName = "giftCardDetails"
            )
        }

        viewModel.dismissEvent.observe(this, EventObserver(
            GiftCardDismissObserver(this)
        ))

        viewModel.errorEvent.observe(this, EventObserver(
            GiftCardErrorObserver(this)
        ))

        viewModel.linkedEvent.observe(this, EventObserver(
            GiftCardStatusObserver(this)
        ))

        giftCardDetailsFailedBinding.viewModel = viewModel

        return viewModel
    }

    override fun onResume() {
        super.onResume()

        // The request is relaunched only when wasPaused is true. The block receives the same view
        // model that runs it.
        if (wasPaused) {
            val viewModel = viewModel as GiftCardDetailsViewModel
            viewModel.launchRequest(GiftCardDetailsSuspendBlock(viewModel))
        }
    }

    companion object {
        /**
         * Shares a [Bundle] for passing arguments to this activity.
         *
         * @param giftPayMethod The payment method instance.
         */
        fun createArguments(giftPayMethod: PayMethod, justLinked: Boolean): Bundle? {
            // These keys must match the ones initViewModel reads: "PAY_METHOD_EXTRA" for the
            // serializable PayMethod and "JUST_LINKED" for the boolean.
            val bundle = Bundle()
            bundle.putSerializable("PAY_METHOD_EXTRA", giftPayMethod)
            bundle.putBoolean("JUST_LINKED", justLinked)

            return bundle
        }
    }
}
