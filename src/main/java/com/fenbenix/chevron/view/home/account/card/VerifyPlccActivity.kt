/*
 * Verifies a PLCC card with a one-time code. bindViewModel reads the card and the edit-mode flag
 * from the intent, gives the card to VerifyPlccViewModel, and sends its state events to
 * VerifyPlccStateHandler. submit starts SubmitOtpCoroutine with the typed code and that card, and
 * the isSubmitting flag blocks a second start while it is set. onActionSelected and onStartOver
 * handle navigation away from the screen.
 */
package com.fenbenix.chevron.view.home.account.card

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.PlccData
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.view.home.account.AddPaymentMethodActivity
import com.fenbenix.chevron.view.home.account.PaymentMethodsActivity
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.utils.NonFatalLogger
import contract.BaseViewModel
import databinding.VerifyPlccBinding
import errors.ExceptionFactory
import event.EventObserver
import plccmodels.SubmitOtpCoroutine
import plccmodels.VerifyPlccViewModel
import plccviews.VerifyPlccStateHandler

class VerifyPlccActivity : BaseChevronActivity() {

    companion object

    /**
     * Set from the IS_EDIT_MODE extra in bindViewModel, so it is false until then and whenever the
     * extra is absent.
     */
    var isEditMode: Boolean = false
    /**
     * Only PLCC_LINKED_ACTION in edit mode opens PaymentMethodsActivity; any other id, null
     * included, or a linked action outside edit mode does nothing here.
     */
    override fun onActionSelected(actionId: String?) {
        if (actionId == "PLCC_LINKED_ACTION") {
            if (isEditMode) {
                startScreen(PaymentMethodsActivity::class)
            }
        }
    }

    override fun bindViewModel(): BaseViewModel {
        val viewModel =
            ViewModelProvider(this, viewModelFactory).get(VerifyPlccViewModel::class.java)
        val binding = DataBindingUtil.setContentView<VerifyPlccBinding>(
            this, R.layout.act_plcc_verify
        )
        intent.apply {
            // The typed overload is only used from API 34 on
            val cardData: PlccData? = if (Build.VERSION.SDK_INT >= 34) {
                getParcelableExtra("CARD_DATA_KEY", PlccData::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelableExtra<Parcelable>("CARD_DATA_KEY") as? PlccData
            }
            isEditMode = intent.getBooleanExtra("IS_EDIT_MODE", false)
            // A missing extra, or one that is not a PlccData, is logged as a non-fatal error and
            // the screen finishes; the view model is still returned, but it gets no card, no state
            // observer and no binding.
            if (cardData == null) {
                val error = ExceptionFactory.illegalState("Provide valid PlccCardData object.")
                NonFatalLogger.errorHandler?.invoke(error)
                finish()
            } else {
                viewModel.setCardData(cardData)
                viewModel.state().observe(
                    this@VerifyPlccActivity, EventObserver(VerifyPlccStateHandler(this@VerifyPlccActivity))
                )
                binding.viewModel = viewModel
            }
        }
        return viewModel
    }

    fun submit(view: View) {
        val viewModel = viewModel as VerifyPlccViewModel
        val otpCode = viewModel.otpCode.get()
        val cardData = viewModel.cardData
        // This check runs before the isSubmitting guard, so missing input is logged on every tap.
        if (otpCode == null || cardData == null) {
            val error = ExceptionFactory.illegalState("cardData or otpCode is absent.")
            NonFatalLogger.errorHandler?.invoke(error)
        } else if (!viewModel.isSubmitting.get()) {
            viewModel.isSubmitting.set(true)
            viewModel.runCoroutine(SubmitOtpCoroutine(viewModel, otpCode, cardData, null))
        }
        // The click is tracked on every tap, even when nothing is submitted.
        trackViewClick(view)
    }

    fun onStartOver(view: View) {
        // The clear-top flag asks for the existing AddPaymentMethodActivity to be reused, with the
        // screens above it closed, rather than a new one stacked on top.
        startScreen(AddPaymentMethodActivity::class, flags = Intent.FLAG_ACTIVITY_CLEAR_TOP)
        trackClick(view, CoreAnalytics.ClickType.IN_PAGE)
    }
}
