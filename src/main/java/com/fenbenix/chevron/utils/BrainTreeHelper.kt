/*
 * Links PayPal or Venmo as a payment method, or collects PayPal details for sign-up, and reports
 * every outcome as a one-shot event on a single LiveData. Each request method calls the payments
 * API on a background job tied to the caller's supervisor, then posts a StartForResult event with
 * an Intent for the custom PayPal or Venmo activity. The host launches that Intent and passes the
 * activity result to handleResult, which checks the returned extras and either posts an error or
 * cancel event or makes a second API call to finish enrollment. Two fields carry state between
 * calls: correlationId (written by requestLinkPayPal, read by handleResult) and payPalUserTempInfo
 * (set by a sign-up result, kept until cleared). Errors from a thrown FenbenixException carry a
 * retry lambda that reruns the same step on the same supervisor.
 */
package com.fenbenix.chevron.utils

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.R
import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.PayMethodsApi
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.type.PaymentMethodType
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.view.custom.CustomPayPalActivity
import com.fenbenix.chevron.view.custom.CustomVenmoActivity
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.postEvent
import com.fenbenix.common.utils.runIO
import kotlinx.coroutines.Job

/**
 * The context is only used to build explicit Intents for the custom PayPal and Venmo activities.
 */
class BrainTreeHelper(private val payMethodsApi: PayMethodsApi,
                      private val userHelper: LocalUserHelper,
                      private val analyticsHelper: AnalyticsHelper,
                      private val context: Context) {

    /**
     * Events are posted with postEvent from background work, so observers get them on the main
     * thread through brainTreeEvents, which exposes this holder as read-only LiveData.
     */
    private val brainTreeEventsMutable: MutableLiveData<Event<BrainTreeEvent>> = MutableLiveData()
    val brainTreeEvents: LiveData<Event<BrainTreeEvent>> = brainTreeEventsMutable

    /**
     * Set only when a sign-up result returns a non-blank nonce, and kept until
     * clearPayPalUserTempInfo is called, so isRegisterWithPayPal stays true across later calls
     * until then.
     */
    var payPalUserTempInfo: PayPalUserTempInfo? = null
        private set

    /**
     * Written by requestLinkPayPal before the PayPal activity is started and read by handleResult
     * when the ADD_PAY_PAL result comes back. It is never reset here, so a later link request
     * overwrites it.
     */
    private var correlationId: String? = null

    fun clearPayPalUserTempInfo() {
        payPalUserTempInfo = null
    }

    /**
     * handleResult compares the firstErrorCode of PAY_PAL_CANCELED_ERROR and VENMO_CANCELED_ERROR
     * against the exception the activity returns, to tell a user cancel from a failure. The other
     * constants are posted when returned data fails validation.
     */
    companion object {
        val PAY_PAL_LINK_ERROR = FenbenixException(
                R.string.act_paypal_link__link_error,
                R.string.something_went_wrong_msg,
                "PAY_PAL_LINK_ERROR",
                -111)

        val PAY_PAL_REGISTER_ERROR = FenbenixException(
                R.string.something_went_wrong_title,
                R.string.pay_pal_helper__cant_sign_up,
                "PAY_PAL_REGISTER_ERROR",
                -112)

        val PAY_PAL_REMOVE_ERROR = FenbenixException(
                R.string.something_went_wrong_title,
                R.string.pay_pal_helper__cant_remove,
                "PAY_PAL_REMOVE_ERROR",
                -113)

        val PAY_PAL_CANCELED_ERROR = FenbenixException(
                R.string.something_went_wrong_title,
                R.string.something_went_wrong_msg,
                "PAY_PAL_CANCELED_ERROR",
                -114)

        val VENMO_LINK_ERROR = FenbenixException(
                R.string.venmo_link_error_title,
                R.string.venmo_link_error_msg,
                "VENMO_LINK_ERROR",
                -211)

        val VENMO_CANCELED_ERROR = FenbenixException(
                R.string.something_went_wrong_title,
                R.string.something_went_wrong_msg,
                "VENMO_CANCELED_ERROR",
                -213)

        /**
         * These codes link each StartForResult event to its branch in handleResult. A code the
         * host also uses for another activity would be claimed here and get true from
         * handleResult.
         */
        private const val ADD_PAY_PAL_REQUEST_CODE = 11
        private const val SIGN_UP_WITH_PAY_PAL_REQUEST_CODE = 12
        private const val ADD_VENMO_REQUEST_CODE = 13

    }

    fun isRegisterWithPayPal() = payPalUserTempInfo != null

    /**
     * Returns false when there is no current user or no payment method list. Otherwise it returns
     * true as soon as one method has type PAYPAL, and false if none does.
     */
    fun isPayPalLinked() = userHelper.currentUserEncrypted?.let { user ->
        user.paymentMethodsList?.forEach {
            if (it.type == PayMethodType.PAYPAL) return@isPayPalLinked true
        }
        return@isPayPalLinked false
    } ?: false

    /**
     * Error events carry a retry lambda only when the API threw. Errors from blank tokens or
     * invalid result data have a null retry, because repeating the same step would get the same
     * data.
     */
    sealed class BrainTreeEvent {
        class StartForResult(val intent: Intent, val requestCode: Int): BrainTreeEvent()

        class PayPalLinked(val nonce: String): BrainTreeEvent()
        class PayPalLinkError(val exception: FenbenixException, val retry: (() -> Unit)? = null): BrainTreeEvent()
        object PayPalLinkCanceled: BrainTreeEvent()

        object RegisterWithPayPalSuccess: BrainTreeEvent()
        class RegisterWithPayPalError(val exception: FenbenixException, val retry: (() -> Unit)? = null): BrainTreeEvent()
        object RegisterWithPayPalCanceled: BrainTreeEvent()

        object PayPalRemoveSuccess: BrainTreeEvent()
        class PayPalRemoveError(val exception: FenbenixException, val retry: (() -> Unit)? = null): BrainTreeEvent()

        object VenmoLinked: BrainTreeEvent()
        class VenmoError(val exception: FenbenixException, val retry: (() -> Unit)? = null): BrainTreeEvent()
        object VenmoLinkCanceled: BrainTreeEvent()
    }

    @SuppressLint("CheckResult")
    fun linkVenmo(supervisor: Job) {
        chevLog("requestVenmo")
        runIO(supervisor) {
            try {
                val brainTreeToken = payMethodsApi.brainTreeToken()
                // A blank token gives an error with no retry. A thrown FenbenixException gives an
                // error whose retry reruns the whole request on the same supervisor.
                if (brainTreeToken.isNotBlank()) {
                    val intent = Intent(context, CustomVenmoActivity::class.java)
                    // The Venmo token goes in through the activity's own bundle helper, while the
                    // PayPal flows put the token under the raw PAY_PAL_TOKEN_EXTRA key.
                    val bundle = CustomVenmoActivity.getBundle(brainTreeToken)
                    intent.putExtras(bundle)
                    brainTreeEventsMutable.postEvent(BrainTreeEvent.StartForResult(intent, ADD_VENMO_REQUEST_CODE))
                } else brainTreeEventsMutable.postEvent(BrainTreeEvent.VenmoError(exception = VENMO_LINK_ERROR))
            } catch (e: FenbenixException) {
                brainTreeEventsMutable.postEvent(BrainTreeEvent.VenmoError(exception = e) {linkVenmo(supervisor)})
            }
        }

    }

    /**
     * The payment method is removed from the local user, and the deletion tracked, only after the
     * API reports success. A false result posts PAY_PAL_REMOVE_ERROR with no retry, and a thrown
     * exception posts an error whose retry repeats the delete.
     */
    @SuppressLint("CheckResult")
    fun removePayPal(paymentMethod: PayMethod, supervisor: Job) {
        chevLog("removePayPal")
        runIO(supervisor) {
            try {
                val success = payMethodsApi.deletePaymentMethod(paymentMethod)
                if (success) {
                    userHelper.removePaymentMethod(paymentMethod)
                    analyticsHelper.trackDeletePayment(PaymentMethodType.PayPal.rawValue)
                    brainTreeEventsMutable.postEvent(BrainTreeEvent.PayPalRemoveSuccess)
                } else brainTreeEventsMutable.postEvent(BrainTreeEvent.PayPalRemoveError(exception = PAY_PAL_REMOVE_ERROR))
            } catch (e: FenbenixException) {
                brainTreeEventsMutable.postEvent(BrainTreeEvent.PayPalRemoveError(
                        exception = e) {removePayPal(paymentMethod, supervisor)})
            }
        }
    }


    /**
     * Same shape as linkVenmo but launches the PayPal activity with the sign-up request code. Its
     * result is handled in the SIGN_UP branch of handleResult, which stores the user data instead
     * of calling the API.
     */
    @SuppressLint("CheckResult")
    fun requestRegisterWithPayPal(supervisor: Job) {
        chevLog("requestRegisterWithPayPal")
        runIO(supervisor) {
            try {
                val brainTreeToken = payMethodsApi.brainTreeToken()
                if (brainTreeToken.isNotBlank()) {
                    val intent = Intent(context, CustomPayPalActivity::class.java)
                    intent.putExtra("PAY_PAL_TOKEN_EXTRA", brainTreeToken)
                    brainTreeEventsMutable.postEvent(BrainTreeEvent.StartForResult(intent, SIGN_UP_WITH_PAY_PAL_REQUEST_CODE))
                } else brainTreeEventsMutable.postEvent(BrainTreeEvent.RegisterWithPayPalError(exception = PAY_PAL_REGISTER_ERROR))
            } catch (e: FenbenixException) {
                brainTreeEventsMutable.postEvent(BrainTreeEvent.RegisterWithPayPalError(
                        exception = e) {requestRegisterWithPayPal(supervisor)})
            }
        }
    }

    /**
     * Uses the enrollment start call instead of the plain token, and does not check the returned
     * token for blank. correlationId is stored before the event is posted, so it is set by the
     * time the activity result reaches handleResult.
     */
    @SuppressLint("CheckResult")
    fun requestLinkPayPal(supervisor: Job) {
        chevLog("requestLinkPayPal")
        runIO(supervisor) {
            try {
                val startPaymentAccountResponse = payMethodsApi.startPaypalAccountEnrollment()
                correlationId = startPaymentAccountResponse.correlationId

                val intent = Intent(context, CustomPayPalActivity::class.java)
                intent.putExtra("PAY_PAL_TOKEN_EXTRA", startPaymentAccountResponse.token)
                brainTreeEventsMutable.postEvent(BrainTreeEvent.StartForResult(intent, ADD_PAY_PAL_REQUEST_CODE))
            } catch (e: FenbenixException) {
                chevLog("StartPaymentAccountEnrollmentCall went wrong: ${e.localizedMessage}")
                brainTreeEventsMutable.postEvent(BrainTreeEvent.PayPalLinkError(exception = e) {requestLinkPayPal(supervisor)})
            }
        }
    }

    /**
     * Returns true when the request code belongs to one of this helper's three flows and false
     * otherwise, so the caller can hand other results on. Every handled path posts an event or
     * starts a follow-up API call.
     */
    fun handleResult(requestCode: Int, resultCode: Int, data: Intent?, supervisor: Job): Boolean {
        chevLog("handleResult req:$requestCode, res:$resultCode, data:$data")
        when (requestCode) {
            ADD_PAY_PAL_REQUEST_CODE -> {
                if (resultCode == RESULT_OK) {
                    chevLog("PayPal activity result OK")
                    val nonce = data?.getStringExtra("PAY_PAL_NONCE_RESULT")
                    val email = data?.getStringExtra("PAY_PAL_EMAIL_RESULT")
                    // Copied into a local so that, after the blank check below, it smart-casts to
                    // a non-null String for continuePayPalEnroll.
                    val correlationId = this.correlationId

                    // All three values must be non-blank to continue. For example, nonce "abc"
                    // with an empty email posts PAY_PAL_LINK_ERROR with no retry, and no API call
                    // is made.
                    if (nonce.isNullOrBlank() || email.isNullOrBlank() || correlationId.isNullOrBlank())
                        brainTreeEventsMutable.postEvent(BrainTreeEvent.PayPalLinkError(exception = PAY_PAL_LINK_ERROR))
                    else continuePayPalEnroll(payPalIdentifier = email, nonce = nonce, correlationId = correlationId, supervisor = supervisor)
                } else {
                    chevLog("PayPal activity result CANCELED")
                    // Any non-OK result code lands here. The activity is expected to put a
                    // serialized FenbenixException under PAY_PAL_ERROR.
                    val ex = data?.getSerializableExtra("PAY_PAL_ERROR")
                    // Null data or a non-FenbenixException extra falls through to the generic link
                    // error.
                    if (ex != null && ex is FenbenixException && PAY_PAL_CANCELED_ERROR.firstErrorCode == ex.firstErrorCode)
                        brainTreeEventsMutable.postEvent(BrainTreeEvent.PayPalLinkCanceled)
                    else brainTreeEventsMutable.postEvent(BrainTreeEvent.PayPalLinkError(exception = PAY_PAL_LINK_ERROR))
                }
                return true
            }
            SIGN_UP_WITH_PAY_PAL_REQUEST_CODE -> {
                if (resultCode == RESULT_OK) {
                    val nonce = data?.getStringExtra("PAY_PAL_NONCE_RESULT")
                    val firstName = data?.getStringExtra("PAY_PAL_FIRST_NAME_RESULT")
                    val lastName = data?.getStringExtra("PAY_PAL_LAST_NAME_RESULT")
                    val phone = data?.getStringExtra("PAY_PAL_PHONE_RESULT")
                    val email = data?.getStringExtra("PAY_PAL_EMAIL_RESULT")

                    // Only the nonce is required. Email, phone and the name fields may be null or
                    // blank and are stored as they are.
                    if (nonce.isNullOrBlank())
                        brainTreeEventsMutable.postEvent(BrainTreeEvent.RegisterWithPayPalError(exception = PAY_PAL_REGISTER_ERROR))
                    else {
                        payPalUserTempInfo = PayPalUserTempInfo(nonce, email, phone, firstName, lastName)
                        brainTreeEventsMutable.postEvent(BrainTreeEvent.RegisterWithPayPalSuccess)
                    }
                } else {
                    chevLog("PayPal activity result CANCELED")
                    val ex = data?.getSerializableExtra("PAY_PAL_ERROR")
                    if (ex != null && ex is FenbenixException && PAY_PAL_CANCELED_ERROR.firstErrorCode == ex.firstErrorCode)
                        brainTreeEventsMutable.postEvent(BrainTreeEvent.RegisterWithPayPalCanceled)
                    else brainTreeEventsMutable.postEvent(BrainTreeEvent.RegisterWithPayPalError(exception = PAY_PAL_REGISTER_ERROR))
                }
                return true
            }
            ADD_VENMO_REQUEST_CODE -> {
                if (resultCode == RESULT_OK) {
                    val nonce = data?.getStringExtra("VENMO_NONCE_RESULT")
                    val userName = data?.getStringExtra("VENMO_USER_NAME_RESULT")
                    // Both the nonce and the user name must be non-blank, because startVenmoEnroll
                    // sends the user name to the API as the account identifier.
                    if (nonce.isNullOrBlank() || userName.isNullOrBlank())
                        brainTreeEventsMutable.postEvent(BrainTreeEvent.VenmoError(exception = VENMO_LINK_ERROR))
                    else
                        startVenmoEnroll(venmoUserName = userName, nonce = nonce, supervisor = supervisor)
                } else {
                    // The Venmo activity reports errors under VENMO_ERROR instead of
                    // PAY_PAL_ERROR, and a cancel is matched against VENMO_CANCELED_ERROR.
                    val ex = data?.getSerializableExtra("VENMO_ERROR")
                    if (ex != null && ex is FenbenixException && VENMO_CANCELED_ERROR.firstErrorCode == ex.firstErrorCode)
                        brainTreeEventsMutable.postEvent(BrainTreeEvent.VenmoLinkCanceled)
                    else brainTreeEventsMutable.postEvent(BrainTreeEvent.VenmoError(exception = VENMO_LINK_ERROR))
                }
                return true
            }
            else -> return false
        }
    }


    @SuppressLint("CheckResult")
    private fun continuePayPalEnroll(payPalIdentifier: String, nonce: String, correlationId: String, supervisor: Job) {
        chevLog("continuePayPalEnroll")
        runIO(supervisor) {
            try {
                val payMethod = payMethodsApi.linkPayPal("", nonce, payPalIdentifier)
                userHelper.addPaymentMethod(payMethod)
                analyticsHelper.setUserPaypalLinked(true)
                brainTreeEventsMutable.postEvent(BrainTreeEvent.PayPalLinked(nonce = nonce))
            } catch (e: FenbenixException) {
                chevLog("ContinuePaymentAccountEnrollmentCall went wrong: ${e.localizedMessage}")
                brainTreeEventsMutable.postEvent(BrainTreeEvent.PayPalLinkError(exception = e) {
                    continuePayPalEnroll(payPalIdentifier, nonce, correlationId, supervisor)
                })
            }
        }
    }


    @SuppressLint("CheckResult")
    private fun startVenmoEnroll(venmoUserName: String, nonce: String, supervisor: Job) {
        chevLog("startVenmoEnroll")
        runIO(supervisor) {
            try {
                val payMethod = payMethodsApi.linkVenmo("", nonce, venmoUserName)
                userHelper.addPaymentMethod(payMethod)
                analyticsHelper.setUserVenmoLinked(true)
                brainTreeEventsMutable.postEvent(BrainTreeEvent.VenmoLinked)
            } catch (e: FenbenixException) {
                chevLog("startVenmoCall went wrong: ${e.localizedMessage}")
                brainTreeEventsMutable.postEvent(BrainTreeEvent.VenmoError(exception = e) {
                    startVenmoEnroll(venmoUserName, nonce, supervisor)
                })
            }
        }
    }

}
