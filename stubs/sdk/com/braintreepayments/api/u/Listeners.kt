/*
 * Stand-in for the Braintree v3 SDK's listener interfaces (obfuscated names) that the older PayPal
 * and Venmo sign-in screens (view/custom) register; see BraintreeFragment.kt.
 */
package com.braintreepayments.api.u

import com.braintreepayments.api.models.Configuration
import com.braintreepayments.api.models.PaymentMethodNonce

interface BraintreeListener

/** Cancel listener. */
interface b : BraintreeListener {
    fun onCancel(requestCode: Int)
}

/** Error listener. */
interface c : BraintreeListener {
    fun onError(error: Exception)
}

/** Configuration listener. */
interface g_2 : BraintreeListener {
    fun onConfigurationFetched(configuration: Configuration)
}

/** Nonce listener. */
interface k_2 : BraintreeListener {
    fun onPaymentMethodNonceCreated(paymentMethodNonce: PaymentMethodNonce?)
}
