/*
 * Handles results from activities launched by AddCreditCardActivity, with the branch chosen by the
 * mode value fixed at construction, and logs failed Play services tasks. In mode 1 it fills the
 * card number and expiry date in the activity's view model from a card recognition result. In mode
 * 2 it passes the returned intent back as the activity's result and then closes or navigates. Any
 * other mode moves focus to the card number on success and finishes the activity otherwise.
 */
package com.fenbenix.chevron.feature.home.account.card.add

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.wallet.PaymentCardRecognitionResult
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.home.account.PaymentMethodsActivity
import com.fenbenix.utils.NonFatalLogger
import kotlinx.coroutines.flow.update

class AddCreditCardResultListener(
    val activity: AddCreditCardActivity,
    val mode: Int
) : OnFailureListener, ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (mode) {
            // payment card recognition result
            1 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // If the intent or the parsed recognition result is missing, handling ends
                    // silently and no field changes.
                    val data = result.data ?: return
                    val resultFromIntent = PaymentCardRecognitionResult.getFromIntent(data)
                        ?: return
                    val vm = activity.viewModel
                    val formatString = activity.getString(R.string.month_year)
                    // Gives a two-digit year, so year 2027 with month 5 becomes format(5, 27) on
                    // month_year; a year of 2000 or less is passed unchanged.
                    val expirationDate = resultFromIntent.creditCardExpirationDate?.let {
                        formatString.format(
                            it.month,
                            if (it.year > 2000) {
                                it.year - 2000
                            } else {
                                it.year
                            }
                        )
                    }

                    // The third argument is true only on whichever field update comes last: here
                    // when no date was recognized, otherwise on the expiry call below.
                    vm.onFieldChanged(
                        AddCreditCardFieldEnum.CARD_NUMBER,
                        resultFromIntent.pan,
                        expirationDate == null
                    )
                    expirationDate?.also {
                        vm.onFieldChanged(
                            AddCreditCardFieldEnum.EXPIRATION_DATE,
                            it,
                            true
                        )
                    }

                }
            }
            // forwards the returned data as this activity's result
            2 -> {
                // A non-OK result or null data leaves the activity open with no result set.
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    if (data != null) {
                        activity.setResult(Activity.RESULT_OK, data)
                        // When the screen was reached through a deep link, it goes on to
                        // PaymentMethodsActivity and finishes this one instead of simply
                        // finishing.
                        if (activity.deepLinkUsed) {
                            activity.navigateTo(PaymentMethodsActivity::class, finishCurrent = true)
                        } else {
                            activity.finish()
                        }
                    }
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val vm = activity.viewModel
                    vm.mutableFocusedField.update { AddCreditCardFieldEnum.CARD_NUMBER }
                } else {
                    activity.finish()
                }
            }
        }
    }

    override fun onFailure(e: Exception) {
        // The logger is nullable, so the exception is dropped when none is set.
        NonFatalLogger.logger?.invoke(e)
    }
}
