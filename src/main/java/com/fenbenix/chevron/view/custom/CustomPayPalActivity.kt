/*
 * Runs a PayPal request inside an invisible activity and returns the outcome to the caller through
 * setResult. onCreate builds a BraintreeFragment from the client token extra and attaches three
 * callbacks: nonce created, error and cancel. It then starts the PayPal request. Each callback
 * puts its data into a fresh Intent under the companion keys, sets RESULT_OK or RESULT_CANCELED
 * and finishes. Open and close animations are suppressed, so the screen behind stays visible.
 */
package com.fenbenix.chevron.view.custom

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.BraintreeRequestCodes
import com.braintreepayments.api.h_2
import com.braintreepayments.api.models.PayPalAccountNonce
import com.braintreepayments.api.models.PayPalRequest
import com.braintreepayments.api.models.PaymentMethodNonce
import com.braintreepayments.api.u.b
import com.braintreepayments.api.u.c
import com.braintreepayments.api.u.k_2
import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.utils.BrainTreeHelper
import com.fenbenix.chevron.utils.chevLog

/**
 * An extension of AppCompatActivity() with the overrode animations that runs the PayPal billing agreement flow
 */
class CustomPayPalActivity : AppCompatActivity() {

    /**
     * Assigned at the start of the try block in onCreate, before any callback or the PayPal
     * request can use it.
     */
    private lateinit var braintreeFragment: BraintreeFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Together with the transparent layout set below, turning off the enter animation keeps
        // the activity from being seen while PayPal runs.
        overridePendingTransition(0, 0)
        chevLog(this, "onCreate")
        setContentView(R.layout.act_transparent)

        /** Setup the Braintree stuff */
        try {
            // The token comes from PAY_PAL_TOKEN_EXTRA. Any exception from creating the fragment
            // or attaching the callbacks goes to the catch block below.
            braintreeFragment = BraintreeFragment.newInstance(this, intent.getStringExtra(PAY_PAL_TOKEN_EXTRA))
            braintreeFragment.l(object: k_2 {
                override fun onPaymentMethodNonceCreated(paymentMethodNonce: PaymentMethodNonce?) {
                    /** PayPal success */
                    if (paymentMethodNonce != null) {
                        // The nonce is cast to PayPalAccountNonce to read the account holder's
                        // email, names and phone. Any of these may be null, and null values are
                        // still put into the result.
                        val payPalAccountNonce: PayPalAccountNonce = paymentMethodNonce as PayPalAccountNonce
                        val payPalNonce: String? = payPalAccountNonce.nonce
                        val email: String? = payPalAccountNonce.email
                        val firstName: String? = payPalAccountNonce.firstName
                        val lastName: String? = payPalAccountNonce.lastName
                        val phone: String? = payPalAccountNonce.phone

                        /** Send back the success! */
                        val intent = Intent().apply {
                            // These five keys are what the caller reads from the returned Intent
                            // when the result is RESULT_OK.
                            putExtra(PAY_PAL_NONCE_RESULT, payPalNonce)
                            putExtra(PAY_PAL_EMAIL_RESULT, email)
                            putExtra(PAY_PAL_PHONE_RESULT, phone)
                            putExtra(PAY_PAL_FIRST_NAME_RESULT, firstName)
                            putExtra(PAY_PAL_LAST_NAME_RESULT, lastName)
                        }
                        this@CustomPayPalActivity.setResult(Activity.RESULT_OK, intent)
                    }
                    else {
                        /** Something bad happened - should never get here */
                        /** But keep the code just in case */
                        val intent = Intent().apply {
                            // A null nonce gets the same PAY_PAL_ERROR key and RESULT_CANCELED as
                            // a real failure, so the caller handles both the same way.
                            putExtra(PAY_PAL_ERROR, FenbenixException.UNKNOWN)
                        }
                        this@CustomPayPalActivity.setResult(Activity.RESULT_CANCELED, intent)
                    }

                    // Runs after either branch, so the activity closes whether or not a nonce
                    // arrived.
                    finish()
                }
            })

            braintreeFragment.l(object: c {
                // The Braintree exception itself is put into the result Intent under
                // PAY_PAL_ERROR.
                override fun onError(error: Exception) {
                    /** Send back the error! */
                    chevLog(this@CustomPayPalActivity, "PayPal ERROR: ${error::class.qualifiedName} ${error.message}")
                    val intent = Intent().apply {
                        putExtra(PAY_PAL_ERROR, error)
                    }
                    this@CustomPayPalActivity.setResult(Activity.RESULT_CANCELED, intent)
                    finish()
                }
            })

            braintreeFragment.l(object : b {
                override fun onCancel(requestCode: Int) {
                    chevLog(this@CustomPayPalActivity, "BraintreeCancelListener, requestCode = $requestCode")
                    // Only a cancel with the PayPal request code sets a result and finishes. A
                    // cancel with any other code is logged and the activity stays open.
                    if (requestCode == BraintreeRequestCodes.PAYPAL) {
                        chevLog(this@CustomPayPalActivity, "BraintreeCancelListener: PayPal canceled")
                        /** Send back the canceled! */
                        val intent = Intent().apply {
                            putExtra(PAY_PAL_ERROR, BrainTreeHelper.PAY_PAL_CANCELED_ERROR)
                        }
                        this@CustomPayPalActivity.setResult(Activity.RESULT_CANCELED, intent)
                        finish()
                    }
                }

            })

        } catch (e: Exception) {
            /** If braintree errors, I guess set that as the response? */
            chevLog(this@CustomPayPalActivity, "PayPal ERROR: ${e::class.qualifiedName} ${e.message}")
            val intent = Intent().apply {
                putExtra(PAY_PAL_ERROR, e)
            }
            // A failure during setup returns RESULT_CANCELED carrying the caught exception.
            this@CustomPayPalActivity.setResult(Activity.RESULT_CANCELED, intent)
            finish()
            // Returning here means the PayPal request below is never made with a fragment that was
            // not set up.
            return
        }

        /** This is what actually opens PayPal */
        chevLog(this@CustomPayPalActivity, "PayPal.requestBillingAgreement()")
        h_2.j(braintreeFragment, PayPalRequest())
    }

    override fun onPause() {
        super.onPause()
        // Suppresses the close animation only when the activity is really finishing, not when it
        // is just paused.
        if (isFinishing)
            /** Removes the native close animation */
            overridePendingTransition(0, 0)
    }

    companion object {
        /**
         * The extra key for the incoming client token. The keys after it are the result keys the
         * caller reads.
         */
        const val PAY_PAL_TOKEN_EXTRA = "PAY_PAL_TOKEN_EXTRA"
        const val PAY_PAL_NONCE_RESULT = "PAY_PAL_NONCE_RESULT"
        const val PAY_PAL_EMAIL_RESULT = "PAY_PAL_EMAIL_RESULT"
        const val PAY_PAL_PHONE_RESULT = "PAY_PAL_PHONE_RESULT"
        const val PAY_PAL_FIRST_NAME_RESULT = "PAY_PAL_FIRST_NAME_RESULT"
        const val PAY_PAL_LAST_NAME_RESULT = "PAY_PAL_LAST_NAME_RESULT"
        const val PAY_PAL_ERROR = "PAY_PAL_ERROR"
    }
}
