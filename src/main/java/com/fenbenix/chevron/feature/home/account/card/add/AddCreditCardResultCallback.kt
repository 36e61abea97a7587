/*
 * Handles results for the add-card screen: caseIndex picks one of three onActivityResult
 * behaviours, and the same class also serves as a Play services OnSuccessListener. Case 0 reads a
 * card-recognition result from the returned intent and writes the card number into the screen's
 * view model, plus a formatted expiration date when one is present. Case 1 passes an OK result
 * that carries data back to the caller, then either opens the payment-methods screen or finishes.
 * Other indexes set the focused field to the card number on OK and close the screen otherwise.
 */
package com.fenbenix.chevron.feature.home.account.card.add

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.wallet.PaymentCardRecognitionResult
import com.fenbenix.chevron.feature.home.account.paymethods.PaymentMethodsActivity

class AddCreditCardResultCallback(
    @JvmField
    val target: Any?,
    @JvmField
    val caseIndex: Int
) : ActivityResultCallback<ActivityResult>,
    OnSuccessListener<Any?> {
    override fun onActivityResult(result: ActivityResult) {
        when (caseIndex) {
            0 -> {
                // A cancelled or failed result, a missing intent or an absent recognition result
                // leaves the form unchanged.
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    if (intent != null) {
                        val cardRecognitionResult = PaymentCardRecognitionResult.getFromIntent(intent)
                        if (cardRecognitionResult != null) {
                            target as AddCreditCardActivity
                            val viewModel =
                                target.getViewModel() as AddCreditCardViewModel
                            // expiration date format: month, two-digit year
                            val string = target.getString(2131886512)
                                    val expirationDate = cardRecognitionResult.creditCardExpirationDate
                                    val formattedExpiration = if (expirationDate != null) {
                                        // Years after 2000 are cut to two digits, so 2027 becomes
                                        // 27, while a year of 2000 or less is passed through
                                        // unchanged.
                                        val year = if (expirationDate.year > 2000) {
                                            expirationDate.year - 2000
                                        } else {
                                            expirationDate.year
                                        }
                                        String.format(string, expirationDate.month, year)
                                    } else {
                                        null
                                    }
                                    viewModel.updateFieldValue(
                                        field = AddCreditCardFieldEnum.CARD_NUMBER,
                                        value = cardRecognitionResult.pan,
                                        correctInput = formattedExpiration == null
                                    )
                                    if (formattedExpiration != null) {
                                        viewModel.updateFieldValue(
                                            field = AddCreditCardFieldEnum.EXPIRATION_DATE,
                                            value = formattedExpiration,
                                            correctInput = true
                                        )
                                    }
                        }
                    }
                }
                Unit
            }
            1 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    if (intent != null) {
                        target as AddCreditCardActivity
                        // The caller receives the same data intent whichever way the screen then
                        // goes.
                        target.setResult(Activity.RESULT_OK, intent)
                        if (target.navigateToPaymentMethods) {
                            target.launchActivity(PaymentMethodsActivity::class)
                        } else {
                            target.finish()
                        }
                    }
                }
                Unit
            }
            else -> {
                target as AddCreditCardActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    val viewModel =
                        target.getViewModel() as AddCreditCardViewModel
                    // Compare-and-set loop: it rereads focusedField until the swap to CARD_NUMBER
                    // succeeds, so the write still lands if another thread changes the value
                    // between the read and the set.
                    do {
                        val value = viewModel.focusedField.value
                    } while (!viewModel.focusedField.compareAndSet(
                            value,
                            AddCreditCardFieldEnum.CARD_NUMBER
                        )
                    )
                } else {
                    // In this branch, any result other than OK closes the add-card screen.
                    target.finish()
                }
                Unit
            }
        }
    }

    /**
     * Passes the success value on to target unchanged. caseIndex plays no part here.
     */
    override fun onSuccess(result: Any?) {
        (target as SuccessConsumer).invoke(result)
        Unit
    }
}
