/*
 * Submits the add-card form. The card type decides which observable fields must be filled and
 * which request is made. Store-card types go through addPlccCard with the current user's backend
 * id, and all other types go through launchRequest with an AddCreditCardRequest. A missing value
 * throws inside the try, so validation failures and request errors both end in the catch, which
 * reports the error and shows the error message.
 */
package com.fenbenix.chevron.feature.home.account.card

import com.fenbenix.chevron.model.CreditCardType
import com.fenbenix.utils.NonFatalLogger
import com.fenbenix.utils.extensions.zipStripRegex
import java.io.PrintWriter
import java.io.StringWriter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal suspend fun AddCreditCardViewModel.onContinueCoroutine(coroutineScope: CoroutineScope) {
    try {
        when (cardType) {
            // Store cards read the expiry from plccSecondaryText and the last four digits from
            // cardNumber, and need a signed-in user with a backend id.
            CreditCardType.CHEV_PLCC -> {
                val nameOnCard = nameText.get()
                val expDate = plccSecondaryText.get()
                val lastFourDigits = cardNumber.get()
                val currentUser = localUserHelper.getCurrentUser()
                val backendUserId = currentUser?.backendUserId
                if (nameOnCard != null && expDate != null && lastFourDigits != null && backendUserId != null) {
                    addPlccCard(nameOnCard, expDate, lastFourDigits, backendUserId)
                } else {
                    throw IllegalStateException("Invalid validation for CHEV_PLCC")
                }
            }
            // The Visa and Discover variants take their digits from lastFourDigits and need no
            // expiry, so addPlccCard is called with named arguments and no expiry argument.
            CreditCardType.CHEV_PLCC_VISA, CreditCardType.CHEV_PLCC_DISCOVER -> {
                val nameOnCard = nameText.get()
                val lastFourDigits = lastFourDigits.get()
                val currentUser = localUserHelper.getCurrentUser()
                val backendUserId = currentUser?.backendUserId
                if (nameOnCard != null && lastFourDigits != null && backendUserId != null) {
                    addPlccCard(
                        name = nameOnCard,
                        lastFourDigits = lastFourDigits,
                        backendUserId = backendUserId
                    )
                } else {
                    throw IllegalStateException("Invalid validation for CHEV_PLCC_VISA and CHEV_PLCC_DISCOVER")
                }
            }
            else -> {
                val nameOnCard = nameText.get()
                val lastFourDigits = fourDigitText.get()
                val expDate = expDateText.get()
                // Characters matching zipStripRegex are removed before the null check, so a
                // non-null zip passes even if stripping leaves it empty.
                val zip = zipText.get()?.replace(zipStripRegex, "")
                if (nameOnCard != null && lastFourDigits != null && expDate != null && zip != null) {
                    // This branch needs no current user; the request holds the view model itself
                    // and is sent with autoPayNo set to true.
                    launchRequest(
                        AddCreditCardRequest(
                            viewModel = this,
                            nameOnCard = nameOnCard,
                            expirationDate = expDate,
                            lastFourDigits = lastFourDigits,
                            zipCode = zip,
                            autoPayNo = true
                        )
                    )
                } else {
                    throw IllegalStateException("Invalid validation for credit cards")
                }
            }
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine actually stops, instead of showing an error
        // message for a cancelled job.
        if (e is CancellationException) {
            throw e
        }
        // Renders the stack trace into a string that is not used further
        val stackTraceWriter = StringWriter()
        val printWriter = PrintWriter(stackTraceWriter)
        e.printStackTrace(printWriter)
        printWriter.flush()
        stackTraceWriter.toString()
        if (coroutineScope != null) {
            NonFatalLogger.handler?.invoke(e)
        }
        showErrorMessage()
    }
}
