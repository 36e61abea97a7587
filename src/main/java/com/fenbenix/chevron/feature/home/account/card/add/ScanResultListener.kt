/*
 * Handles results that come back to the add-card screen, with the behaviour chosen by the mode
 * integer given at construction. Mode 1 fills fields from a payment card recognition result. Mode
 * 2 hands a result back to the caller and leaves. Any other mode either focuses the card number
 * field or closes the screen. The same instance can also be registered as a Play services failure
 * listener, which only forwards the exception to the non-fatal logger. All work goes through the
 * activity passed in and its AddCreditCardViewModel.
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

/**
 * The mode is fixed for the life of the instance, so each launcher that registers this listener
 * needs its own instance built with the matching value.
 */
class ScanResultListener(
    val activity: AddCreditCardActivity,
    val mode: Int
) :
    OnFailureListener,
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (mode) {
            // Card recognition result: fill in the scanned number and expiration date
            1 -> {
                // A cancelled or failed scan, a result with no Intent, or a result with no
                // recognizable card leaves the fields untouched.
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let { data ->
                        val creditCardResult =
                            PaymentCardRecognitionResult.getFromIntent(data)
                        creditCardResult?.let {
                            val viewModel: AddCreditCardViewModel =
                                activity.viewModel as AddCreditCardViewModel

                            val dateFormat =
                                activity.getString(R.string.cc_scan_expiration_date_format)
                            // This is null when the scan found no date. Otherwise the year is
                            // shortened to two digits: month 3 and year 2027 pass 3 and 27 to the
                            // format.
                            val expirationDate: String? =
                                it.creditCardExpirationDate?.let { date ->
                                    val year =
                                        if (date.year > 2000) date.year - 2000 else date.year
                                    String.format(dateFormat, date.month, year)
                                }

                            // The last argument is true only when no expiration update follows. So
                            // in each scan exactly one of the two calls passes true.
                            viewModel.updateScannedField(
                                AddCreditCardFieldEnum.CARD_NUMBER,
                                it.pan,
                                expirationDate == null
                            )
                            expirationDate?.run {
                                viewModel.updateScannedField(
                                    AddCreditCardFieldEnum.EXPIRATION_DATE,
                                    this,
                                    true
                                )
                            }
                        }
                    }
                }
            }
            // Pass the result on and leave the screen
            2 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // A RESULT_OK with no data Intent does nothing, and the screen stays open.
                    // Only a result that carries data is forwarded, unchanged, to this activity's
                    // own caller.
                    result.data?.run {
                        activity.setResult(Activity.RESULT_OK, this)

                        // This flag chooses between a forced back navigation to
                        // PaymentMethodsActivity and simply finishing.
                        if (activity.returnToPaymentMethods) {
                            activity.navigateTo(
                                PaymentMethodsActivity::class,
                                forcedBackNavigation = true
                            )
                        } else {
                            activity.finish()
                        }
                    }
                }
            }
            // Focus the card number field, or close the screen when cancelled
            else -> {
                // Any code other than RESULT_OK, not only a cancel, closes the add-card screen.
                if (result.resultCode == Activity.RESULT_OK) {
                    (activity.viewModel as AddCreditCardViewModel).focusedField.update {
                        AddCreditCardFieldEnum.CARD_NUMBER
                    }
                } else {
                    activity.finish()
                }
            }
        }
    }

    override fun onFailure(ex: Exception) {
        // If no handler is set, the failure is dropped.
        NonFatalLogger.handler?.invoke(ex)
    }
}
