/*
 * Handles results returned to AddCreditCardActivity, either from a launched activity or as a
 * payment card recognition result from Play services, and routes them by an integer tag. The
 * activity-result path casts target to AddCreditCardActivity. Depending on the tag, it then fills
 * card fields in the view model, passes a result back and leaves, or sets the view model's state
 * flow to CARD_NUMBER. onSuccess instead hands the recognition result to target as a
 * SuccessCallback, so target must implement whichever interface the registered path needs.
 */
package com.fenbenix.chevron.feature.home.account.card.add

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.wallet.PaymentCardRecognitionResult
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.home.account.card.add.AddCreditCardFieldEnum.CARD_NUMBER
import com.fenbenix.chevron.feature.home.account.card.add.AddCreditCardFieldEnum.EXPIRATION_DATE
import com.fenbenix.chevron.feature.home.account.paymethods.PaymentMethodsActivity
import kotlinx.coroutines.flow.update

class AddCreditCardResultHandler<T>(
    val target: T,
    val tag: Int,
) : ActivityResultCallback<ActivityResult>, OnSuccessListener<PaymentCardRecognitionResult> {
    override fun onActivityResult(result: ActivityResult) {
        with(target as AddCreditCardActivity) {
            when(tag) {
                GOOGLE_WALLET -> {
                    if (result.resultCode == Activity.RESULT_OK) {
                        result.data?.let { data ->
                            val creditCard = PaymentCardRecognitionResult.getFromIntent(data)
                            creditCard?.let { card ->
                                val expiration = with(getString(R.string.date_format)) {
                                    card.creditCardExpirationDate?.let {
                                        format(
                                            it.month,
                                            it.year.run {
                                                if (this > 2000) {
                                                    this - 2000
                                                } else {
                                                    this
                                                }
                                            }
                                        )
                                    }
                                }

                                with(viewModel()) {
                                    // The boolean is true on whichever update comes last. For the
                                    // card number it is true only when there is no expiration;
                                    // otherwise it is true on the expiration update.
                                    updateField(
                                        CARD_NUMBER,
                                        card.pan,
                                        expiration == null
                                    )

                                    expiration?.let {
                                        updateField(
                                            EXPIRATION_DATE,
                                            it,
                                            true
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                PAYMENT_METHODS -> {
                    if (result.resultCode == Activity.RESULT_OK) {
                        result.data?.let { data ->
                            setResult(Activity.RESULT_OK, data)

                            if(fromPaymentMethods) {
                                startActivity(
                                    destination = PaymentMethodsActivity::class,
                                )
                            } else {
                                finish()
                            }
                        }
                    }
                }

                // Any other tag: move focus to the card number, or leave when the result was not OK
                else -> {
                    if(result.resultCode == Activity.RESULT_OK) {
                        viewModel().stateFlow.update {
                            CARD_NUMBER
                        }
                    } else {
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Throws ClassCastException if target does not implement SuccessCallback.
     */
    override fun onSuccess(result: PaymentCardRecognitionResult) {
        (target as SuccessCallback)(result)
    }

    /**
     * Only two tags are named, and every other value takes the else branch of onActivityResult.
     */
    private companion object {
        const val GOOGLE_WALLET = 0
        const val PAYMENT_METHODS = 1
    }
}
