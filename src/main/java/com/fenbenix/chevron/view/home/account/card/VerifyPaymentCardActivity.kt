/*
 * Shows the step that verifies a payment card, filling its view model from values supplied by the
 * confirmation screen's launch bundle. When the view model reports the card linked, it shows a
 * check-mark success dialog. On dismissal it may open the payment methods list. getBundle writes
 * the extras under this class's own keys, which differ from the confirmation screen's keys, so the
 * two bundles cannot be swapped.
 */
package com.fenbenix.chevron.view.home.account.card

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.databinding.ActPaymentCardVerifyBinding
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.feature.home.account.PaymentMethodsActivity
import com.fenbenix.chevron.viewModel.home.account.card.VerifyPaymentCardViewModel
import com.fenbenix.common.utils.EventObserver

class VerifyPaymentCardActivity : BaseChevronActivity<VerifyPaymentCardViewModel>() {

    override fun onStart() {
        super.onStart()
        analyticsHelper.trackScreen(viewModel.trackingScreenName)
    }

    override fun init(): VerifyPaymentCardViewModel {
        val viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(VerifyPaymentCardViewModel::class.java)
        val binding =
            DataBindingUtil.setContentView<ActPaymentCardVerifyBinding>(this, R.layout.act_payment_card_verify)

        val isEditMode = intent.getBooleanExtra(IS_EDIT_MODE, false)
        // Read before the intent data is applied and captured by the dismiss callback below, so
        // the navigation choice uses this value, not one queried after linking.
        val isFirstPayMethod = viewModel.isFirstPayMethod()

        viewModel.correlationId = intent.getStringExtra(CARD_CORRELATION_ID_EXTRA)
        viewModel.cardType = intent.getSerializableExtra(CARD_TYPE_EXTRA) as PayMethodType
        // The phone digits go into an observable holder returned by the view model, so the bound
        // layout can display them.
        viewModel.getLast4PhoneDigits().set(intent.getStringExtra(LAST_4_PHONE_DIGITS_EXTRA))
        viewModel.last4CardDigits = intent.getStringExtra(LAST_4_CARD_DIGITS_EXTRA) ?: ""
        viewModel.isEditMode = isEditMode

        viewModel.plccLinked.observe(this, EventObserver {
            showCheckMarkDialog(
                R.string.act_payment_card_verify__success_msg,
                onDismiss = {
                    if (isEditMode || !isFirstPayMethod) {
                        startActivity(PaymentMethodsActivity::class)
                    }
                },
                popBackStack = true)
        })
        binding.viewModel = viewModel
        return viewModel
    }

    companion object {
        private const val IS_EDIT_MODE = "IS_EDIT_MODE"
        private const val CARD_CORRELATION_ID_EXTRA = "CARD_CORRELATION_ID_EXTRA"
        private const val CARD_TYPE_EXTRA = "CARD_TYPE_EXTRA"
        private const val LAST_4_PHONE_DIGITS_EXTRA = "LAST_4_PHONE_DIGITS_EXTRA"
        private const val LAST_4_CARD_DIGITS_EXTRA = "LAST_4_CARD_DIGITS_EXTRA"

        /**
         * The edit flag defaults to false, matching the fallback in init.
         */
        fun getBundle(
            correlationId: String,
            type: PayMethodType,
            last4PhoneDigits: String,
            last4CardDigits: String,
            isEditMode: Boolean = false
        ): Bundle {
            val bundle = Bundle()
            bundle.putString(CARD_CORRELATION_ID_EXTRA, correlationId)
            bundle.putSerializable(CARD_TYPE_EXTRA, type)
            bundle.putString(LAST_4_PHONE_DIGITS_EXTRA, last4PhoneDigits)
            bundle.putString(LAST_4_CARD_DIGITS_EXTRA, last4CardDigits)
            bundle.putBoolean(IS_EDIT_MODE, isEditMode)
            return bundle
        }
    }
}
