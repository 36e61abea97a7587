/*
 * Collects a payment card's details from the launch intent and hands them to the view model that
 * drives the bound confirmation layout. When that view model emits a verify-card request, the
 * activity opens the verification screen. It forwards the same correlation id, card type, card
 * digits and edit flag read here, plus the last phone digits carried by the event. getBundle is
 * the matching writer: it stores each value under the private keys that init reads back, so
 * callers should build the launch extras through it.
 */
package com.fenbenix.chevron.view.home.account.card

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.databinding.ActPaymentCardConfirmBinding
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.viewModel.home.account.card.ConfirmPaymentCardViewModel
import com.fenbenix.common.utils.EventObserver
import java.util.ArrayList

class ConfirmPaymentCardActivity : BaseChevronActivity<ConfirmPaymentCardViewModel>() {

    override fun onStart() {
        super.onStart()
        analyticsHelper.trackScreen(viewModel.trackingScreenName)
    }

    override fun init(): ConfirmPaymentCardViewModel {
        val viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(ConfirmPaymentCardViewModel::class.java)
        val binding =
            DataBindingUtil.setContentView<ActPaymentCardConfirmBinding>(this, R.layout.act_payment_card_confirm)
        // A missing correlation id or card digits extra falls back to an empty string rather than
        // null.
        val cardCorrelationId = intent.getStringExtra(CARD_CORRELATION_ID_EXTRA_KEY) ?: ""
        // The card type has no fallback: casting an absent extra to the non-null PayMethodType
        // throws, so the launching bundle must contain it.
        val cardType = intent.getSerializableExtra(CARD_TYPE_EXTRA_KEY) as PayMethodType
        val last4CardDigits = intent.getStringExtra(LAST_4_CARD_DIGITS_EXTRA) ?: ""
        val isEditMode = intent.getBooleanExtra(IS_EDIT_MODE, false)
        // The phone list is passed as given and may be null if the extra is missing.
        viewModel.setPaymentCardData(
            intent.getStringArrayListExtra(CARD_PHONE_NUMBERS_EXTRA_KEY),
            cardCorrelationId,
            cardType,
            last4CardDigits
        )
        viewModel.isEditMode = isEditMode
        // Only the phone digits come from the event; the other values are the locals captured
        // above, so later view model changes to them are not forwarded.
        viewModel.verifyCardRequested.observe(this, EventObserver { data ->
            startActivity(
                VerifyPaymentCardActivity::class,
                extrasBundle = VerifyPaymentCardActivity.getBundle(
                    cardCorrelationId,
                    cardType,
                    data.last4PhoneDigits,
                    last4CardDigits,
                    isEditMode
                )
            )
        })
        binding.viewModel = viewModel
        return viewModel
    }

    companion object {
        private const val CARD_PHONE_NUMBERS_EXTRA_KEY = "CARD_PHONE_NUMBERS_EXTRA_KEY"
        private const val CARD_CORRELATION_ID_EXTRA_KEY = "CARD_CORRELATION_ID_EXTRA_KEY"
        private const val CARD_TYPE_EXTRA_KEY = "CARD_TYPE_EXTRA_KEY"
        private const val LAST_4_CARD_DIGITS_EXTRA = "LAST_4_CARD_DIGITS_EXTRA"
        private const val IS_EDIT_MODE = "IS_EDIT_MODE"

        /**
         * isEditMode defaults to false, the same value init uses when the extra is absent, so
         * omitting it and passing false behave alike.
         */
        fun getBundle(
            phones: ArrayList<String>,
            correlationId: String,
            cardType: PayMethodType,
            last4CardDigits: String,
            isEditMode: Boolean = false
        ): Bundle {
            val bundle = Bundle()
            bundle.putStringArrayList(CARD_PHONE_NUMBERS_EXTRA_KEY, phones)
            bundle.putString(CARD_CORRELATION_ID_EXTRA_KEY, correlationId)
            bundle.putSerializable(CARD_TYPE_EXTRA_KEY, cardType)
            bundle.putString(LAST_4_CARD_DIGITS_EXTRA, last4CardDigits)
            bundle.putBoolean(IS_EDIT_MODE, isEditMode)
            return bundle
        }
    }
}
