/*
 * Stand-in for the Braintree v3 SDK's BraintreeFragment and its PayPal/Venmo entry points (h_2),
 * which the older PayPal and Venmo sign-in screens (view/custom) use. The v3 SDK can't stand beside
 * the v4 SDK the app runs on (they share class names), and a PayPal or Venmo sign-in can't run
 * here: newInstance refuses, as v3 does for an authorization it can't use, so those screens return
 * their error to the caller.
 */
package com.braintreepayments.api

import androidx.appcompat.app.AppCompatActivity
import com.braintreepayments.api.models.PayPalRequest
import com.braintreepayments.api.u.BraintreeListener

class BraintreeFragment private constructor() {

    /** Adds a listener of any of the v3 listener kinds (u.b, u.c, u.g_2, u.k_2). */
    fun l(listener: BraintreeListener) = Unit

    companion object {
        @JvmStatic
        fun newInstance(activity: AppCompatActivity, authorization: String?): BraintreeFragment =
            throw IllegalStateException("The Braintree v3 SDK isn't available; no PayPal or Venmo sign-in can start")
    }
}

/** The v3 PayPal billing agreement (j) and Venmo authorization (c) calls. */
object h_2 {
    @JvmStatic
    fun j(fragment: BraintreeFragment, request: PayPalRequest) = Unit

    @JvmStatic
    fun c(fragment: BraintreeFragment, vault: Boolean) = Unit
}
