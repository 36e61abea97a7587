/*
 * Takes an encrypted card and links it through the payment-methods API inside a background job of
 * the view model, sending the plain expiry date and zip captured at construction. On success it
 * stores the new payment method locally, reports the card type and posts a one-shot finished
 * event. On a FenbenixException it either re-runs the whole add flow with false as the last
 * argument, or flags field errors and passes the error to the view model's network-error handling
 * with a retry action.
 */
package com.fenbenix.chevron.viewModel.home.account.card

import com.apollographql.apollo.api.Input
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.type.LinkCreditCardInput
import com.fenbenix.chevron.utils.EncryptedCard
import com.fenbenix.chevron.utils.chevLog
import com.fenbenix.chevron.view.common.card.ZipCountry
import com.fenbenix.common.utils.clearSpaces
import com.fenbenix.common.utils.postEvent

/**
 * The raw card number and CVV are kept only so that a retry can call addCreditCard again from the
 * start, since the encrypted card cannot be fed back into that call.
 */
class AddCreditCardEncryptedCardHandler(
    private val model: AddCreditCardViewModel,
    private val expDate: String?,
    private val zip: String?,
    private val retryFlag: Boolean,
    private val cardNumber: String?,
    private val cvv: String?
) : (EncryptedCard) -> Unit {
    override fun invoke(encryptedCard: EncryptedCard) {
        model.startBgJob {
            try {
                // The zip loses its spaces, and the country code falls back to USA when no zip
                // country is selected.
                model.payMethodsApi.linkCreditCard(
                    LinkCreditCardInput(
                        encryptedCard.cardNumber,
                        encryptedCard.cvv,
                        encryptedCard.checkValue,
                        expDate,
                        encryptedCard.keyId,
                        encryptedCard.phase,
                        Input.optional(zip?.clearSpaces()),
                        Input.optional(model.zipCountry.get()?.countryCode ?: ZipCountry.USA.countryCode),
                        model.inAuthHelper.getLogPayload(),
                        model.beType
                    )
                ).let {
                    // The payment method is added to local state before the card-added and
                    // finished events are posted, so anything reacting to those events already
                    // sees the new card.
                    model.analyticsHelper.setOpenLoop(true)
                    model.localUserHelper.addPaymentMethod(it)
                    model.postCardAdded(it.type)
                    model.addCreditCardFinishedMutable.postEvent(Unit)
                }
            } catch (e: FenbenixException) {
                when {
                    // This branch is taken only when retryFlag is true; the same in-auth error
                    // with retryFlag false goes to the field-error branch.
                    e.isInAuthRetryError() && retryFlag -> {
                        chevLog(e)
                        model.trackError(e, model.beType.rawValue)
                        // Error 5060 requires fresh signature files before the retry
                        if (e.hasError(5060)) {
                            model.inAuthHelper.updateSigFiles()
                        }
                        // Passing false here marks the repeated attempt as the retry.
                        model.addCreditCard(cardNumber, cvv, expDate, zip, false)
                    }
                    else -> {
                        // The two code checks are independent, so one exception can flag both the
                        // zip field and the CVV field.
                        if (e.hasError(5082)) {
                            model.showZipCodeError.set(true)
                        }
                        if (e.hasError(5083)) {
                            model.showCidCvvError()
                        }
                        // The retry lambda leaves out the last argument of addCreditCard, so that
                        // call uses its default value.
                        model.handleNetworkError(e, model.beType.rawValue) {
                            model.addCreditCard(cardNumber, cvv, expDate, zip)
                        }
                    }
                }
            }
        }
    }
}
