/*
 * Stand-in for the Braintree v3 SDK's models that the older PayPal and Venmo sign-in screens
 * (view/custom) read; see BraintreeFragment.kt.
 */
package com.braintreepayments.api.models

import android.content.Context

open class PaymentMethodNonce(val nonce: String? = null)

class PayPalAccountNonce(
    nonce: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val phone: String? = null,
) : PaymentMethodNonce(nonce)

class VenmoAccountNonce(nonce: String? = null, val username: String? = null) : PaymentMethodNonce(nonce)

class PayPalRequest

class Configuration(val payWithVenmo: VenmoConfiguration = VenmoConfiguration())

class VenmoConfiguration {
    fun isEnabled(context: Context): Boolean = false
}
