/*
 * Runs Venmo account authorization inside an invisible activity and returns the outcome through
 * setResult. onCreate builds a BraintreeFragment from VENMO_TOKEN_EXTRA and attaches callbacks for
 * a created nonce, an error, a cancel and a fetched configuration. It does not start Venmo
 * straight away. The configuration callback starts it only if the configuration reports Venmo as
 * enabled, and otherwise fails with VENMO_LINK_ERROR. Each exit path sets RESULT_OK or
 * RESULT_CANCELED with extras under the companion keys and then finishes.
 */
package com.fenbenix.chevron.view.custom

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.BraintreeRequestCodes
import com.braintreepayments.api.h_2
import com.braintreepayments.api.models.Configuration
import com.braintreepayments.api.models.PaymentMethodNonce
import com.braintreepayments.api.models.VenmoAccountNonce
import com.braintreepayments.api.u.b
import com.braintreepayments.api.u.c
import com.braintreepayments.api.u.g_2
import com.braintreepayments.api.u.k_2
import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.utils.BrainTreeHelper
import com.fenbenix.chevron.utils.chevLog

/**
 * An extension of AppCompatActivity() with the overrode animations that runs the Venmo authorization flow
 *
 * VENMO_TOKEN_EXTRA: Client Token for Venmo
 *
 * VENMO_NONCE_RESULT: Nonce from Venmo - if no error
 *
 * VENMO_USER_NAME_RESULT: User Name from Venmo - if VenmoAccountNonce
 *
 * VENMO_ERROR: Contains an exception
 *
 * @see getBundle
 */
class CustomVenmoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)
        chevLog(this, "onCreate")
        setContentView(R.layout.act_transparent)

        /** Setup the Braintree stuff */
        try {
            // A local val, captured by every callback below and used by them as the log tag.
            val braintreeFragment = BraintreeFragment.newInstance(this, intent.getStringExtra(VENMO_TOKEN_EXTRA))
            braintreeFragment.l(object: k_2 {
                override fun onPaymentMethodNonceCreated(paymentMethodNonce: PaymentMethodNonce?) {
                    /** Venmo success */
                    val intent = Intent()
                    if (paymentMethodNonce != null) {
                        /** Send back the success! */
                        intent.putExtra(VENMO_NONCE_RESULT, paymentMethodNonce.nonce)
                        // A VenmoAccountNonce gives the real username. Any other nonce type falls
                        // back to the literal "Venmo", so the caller always has a label to show.
                        if (paymentMethodNonce is VenmoAccountNonce)
                            intent.putExtra(VENMO_USER_NAME_RESULT, paymentMethodNonce.username)
                        else
                            intent.putExtra(VENMO_USER_NAME_RESULT, "Venmo")

                        this@CustomVenmoActivity.setResult(Activity.RESULT_OK, intent)
                    }
                    else  {
                        /** Something bad happened - should never get here */
                        /** But keep the code just in case */
                        intent.putExtra(VENMO_ERROR, FenbenixException.UNKNOWN)
                        this@CustomVenmoActivity.setResult(Activity.RESULT_CANCELED, intent)
                    }
                    // Runs after both branches, so any nonce callback closes the activity.
                    finish()
                }

            })
            braintreeFragment.l(object: c {
               override fun onError(error: Exception) {
                   // The Braintree exception is passed back unchanged under VENMO_ERROR.
                   chevLog(braintreeFragment, "Venmo Link ERROR: ${error::class.qualifiedName} ${error.message}")
                   /** Send back the error! */
                   val intent = Intent().apply {
                       putExtra(VENMO_ERROR, error)
                   }
                   this@CustomVenmoActivity.setResult(Activity.RESULT_CANCELED, intent)
                   finish()
               }
            })
            braintreeFragment.l(object : b {
                override fun onCancel(requestCode: Int) {
                    chevLog(braintreeFragment, "BraintreeCancelListener, requestCode = $requestCode")
                    // A cancel is acted on only when its request code is VENMO. Other codes are
                    // logged and ignored, and the activity stays open.
                    if (requestCode == BraintreeRequestCodes.VENMO) {
                        chevLog(braintreeFragment, "BraintreeCancelListener: Venmo canceled")
                        /** Send back the canceled! */
                        val intent = Intent().apply {
                            putExtra(VENMO_ERROR, BrainTreeHelper.VENMO_CANCELED_ERROR)
                        }
                        this@CustomVenmoActivity.setResult(Activity.RESULT_CANCELED, intent)
                        finish()
                    }
                }

            })

            braintreeFragment.l(object : g_2 {
                override fun onConfigurationFetched(configuration: Configuration) {
                    // Starting Venmo waits for this callback because whether Venmo is enabled is
                    // known only from the fetched configuration, which is checked against this
                    // activity.
                    val isVenmoEnabled = configuration.payWithVenmo.isEnabled(this@CustomVenmoActivity)
                    if (isVenmoEnabled) {
                        chevLog(braintreeFragment, "Venmo.authorizeAccount()")
                        /** This is what actually opens the Venmo dialog */
                        h_2.c(braintreeFragment, false)
                    }
                    else {
                        // If Venmo is disabled, nothing opens and the caller gets VENMO_LINK_ERROR
                        // with RESULT_CANCELED.
                        chevLog(braintreeFragment, "Venmo ERROR: payWithVenmo.isEnabled = false")
                        val intent = Intent().apply {
                            putExtra(VENMO_ERROR, BrainTreeHelper.VENMO_LINK_ERROR)
                        }
                        this@CustomVenmoActivity.setResult(Activity.RESULT_CANCELED, intent)
                        finish()
                    }
                }

            })


        } catch (e: Exception) {
            /** If braintree errors, I guess set that as the response? */
            chevLog(this@CustomVenmoActivity, "Venmo ERROR: ${e::class.qualifiedName} ${e.message}")
            // A setup failure returns the caught exception. Nothing runs after the catch block, so
            // no return is needed here.
            val intent = Intent().apply {
                putExtra(VENMO_ERROR, e)
            }
            this@CustomVenmoActivity.setResult(Activity.RESULT_CANCELED, intent)
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the transition override in onCreate, so the activity also disappears without
        // a close animation.
        if (isFinishing)
            /** Removes the native close animation */
            overridePendingTransition(0, 0)
    }

    companion object {
        /**
         * The key that getBundle writes and onCreate reads for the client token. The remaining
         * keys are read by the caller from the result Intent.
         */
        const val VENMO_TOKEN_EXTRA = "VENMO_TOKEN_EXTRA"
        const val VENMO_NONCE_RESULT = "VENMO_NONCE_RESULT"
        const val VENMO_USER_NAME_RESULT = "VENMO_USER_NAME_RESULT"
        const val VENMO_ERROR = "VENMO_ERROR"
        /**
         * @return bundle with a [String] containing the Venmo Token with the key [VENMO_TOKEN_EXTRA]
         */
        fun getBundle(token: String) : Bundle {
            // For example, getBundle(t) returns a Bundle that maps VENMO_TOKEN_EXTRA to t. Once
            // added to the launch Intent, onCreate reads t back as the client token.
            return Bundle().apply {
                putString(VENMO_TOKEN_EXTRA, token)
            }
        }
    }
}
