/*
 * Venmo counterpart to the PayPal listener: a non-blank nonce starts finalizeVenmoEnroll in
 * jobContext, and cancels or failures are set directly as events.
 */
package com.fenbenix.chevron.utils.braintree

import com.braintreepayments.api.UserCanceledException
import com.braintreepayments.api.VenmoAccountNonce
import com.braintreepayments.api.VenmoListener
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.core.utils.Event
import com.fenbenix.utils.extensions.launchWith
import kotlin.coroutines.CoroutineContext

class BrainTreeVenmoListener(
    private val helper: BrainTreeHelper,
    private val jobContext: CoroutineContext
    ) : VenmoListener {
    override fun onVenmoFailure(error: Exception) {
        // A cancel is reported apart from errors; every other exception maps to the shared
        // venmoLinkError, which carries no retry and none of the original error's details.
        helper.mutableEvents.value = if (error is UserCanceledException) {
            Event(
                BrainTreeHelper.BrainTreeEvent.BrainTreeCanceled(
                    PayMethodType.VENMO
                )
            )
        } else {
            Event(
                BrainTreeHelper.BrainTreeEvent.BrainTreeError(
                    PayMethodType.VENMO,
                    BrainTreeHelper.venmoLinkError, null
                )
            )
        }
    }

    override fun onVenmoSuccess(venmoAccountNonce: VenmoAccountNonce) {
        val nonce = venmoAccountNonce.string
        // Only the nonce is checked here; the username is passed on without any blank check,
        // unlike the PayPal email.
        if (nonce.isNotBlank()) {
            val username = venmoAccountNonce.username
            launchWith(jobContext) {
                helper.finalizeVenmoEnroll(nonce, username, jobContext)
            }
        } else {
            // A blank nonce is reported the same way as a non-cancel SDK failure.
            helper.mutableEvents.value = Event(
                BrainTreeHelper.BrainTreeEvent.BrainTreeError(
                    PayMethodType.VENMO,
                    BrainTreeHelper.venmoLinkError, null
                )
            )
        }
    }


}
