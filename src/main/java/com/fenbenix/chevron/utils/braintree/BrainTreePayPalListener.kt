/*
 * Turns the SDK's PayPal results into helper work or events. A usable nonce with an email starts
 * the backend enrollment in jobContext. A cancel or any other failure is set directly as an event.
 */
package com.fenbenix.chevron.utils.braintree

import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.PayPalListener
import com.braintreepayments.api.UserCanceledException
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.core.utils.Event
import com.fenbenix.utils.extensions.launchWith
import kotlin.coroutines.CoroutineContext

class BrainTreePayPalListener(
    private val helper: BrainTreeHelper,
    private val jobContext: CoroutineContext
    ) : PayPalListener{
    override fun onPayPalSuccess(accountNonce: PayPalAccountNonce) {
        val nonce = accountNonce.string
        val email = accountNonce.email
        // Needs both a non-blank nonce and a non-blank email; a null or blank email, or a blank
        // nonce, gives payPalLinkError with no retry.
        if (nonce.isNotBlank() && email != null && email.isNotBlank()) {
            launchWith(jobContext) {
                helper.finalizePayPalEnroll(nonce, email, jobContext)
            }
        } else {
            helper.mutableEvents.value = Event(
                BrainTreeHelper.BrainTreeEvent.BrainTreeError(
                    PayMethodType.PAYPAL, BrainTreeHelper.payPalLinkError, null
                )
            )
        }
    }

    override fun onPayPalFailure(error: Exception) {
        // UserCanceledException becomes a cancel event; for any other error, its details are
        // dropped and the shared payPalLinkError is set instead.
        helper.mutableEvents.value = if (error is UserCanceledException) {
            Event(BrainTreeHelper.BrainTreeEvent.BrainTreeCanceled(PayMethodType.PAYPAL))
        } else {
            Event(
                BrainTreeHelper.BrainTreeEvent.BrainTreeError(
                    PayMethodType.PAYPAL, BrainTreeHelper.payPalLinkError, null
                )
            )
        }
    }
}
