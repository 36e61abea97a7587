package com.fenbenix.chevron.utils.braintree

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.ClientTokenCallback
import com.braintreepayments.api.PayPalClient
import com.braintreepayments.api.PayPalVaultRequest
import com.braintreepayments.api.VenmoClient
import com.braintreepayments.api.VenmoPaymentMethodUsage
import com.braintreepayments.api.VenmoRequest
import com.fenbenix.chevron.R
import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.PayMethodsApi
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.utils.Event
import com.fenbenix.utils.binding.StringFormatter
import com.fenbenix.utils.extensions.launchWith
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Links PayPal and Venmo accounts through the backend and publishes each outcome as an Event in
 * one StateFlow shared by both payment types.
 */
class BrainTreeHelper(
    val payMethodsApi: PayMethodsApi,
    val userHelper: LocalUserHelper,
    val analyticsHelper: AnalyticsHelper,
    val deviceDataHelper: DeviceDataHelper,
    val context: Context,

    ) {

    /**
     * Shared instances, reused for every link failure of that type.
     */
    companion object {
        val payPalLinkError = FenbenixException(
            StringFormatter(R.string.example_error_msg),
            FenbenixError.UNKNOWN.msg,
            "PAY_PAL_LINK_ERROR",
            -111,
        )
        val venmoLinkError = FenbenixException(
            StringFormatter(R.string.paypal_error_msg),
            StringFormatter(R.string.support_link, "samplewallet"),
            "VENMO_LINK_ERROR",
            -112,
        )
    }

    var kClass: KClass<*>? = null
    var payPalClient: PayPalClient? = null
    var venmoClient: VenmoClient? = null

    /**
     * StateFlow keeps only the latest value, so a newer event replaces one not yet read. Null
     * means there is nothing to report.
     */
    val mutableEvents = MutableStateFlow<Event<BrainTreeEvent>?>(null)
    val events = mutableEvents.asStateFlow()

    /**
     * Readies PayPal and Venmo for [activity]: its clients ask this helper for the client token,
     * their results come back through the listeners, and BrowserSwitchActivity returns to it.
     */
    fun init(activity: AppCompatActivity, supervisor: CoroutineContext) {
        val braintreeClient = BraintreeClient(activity, BrainTreeClientTokenProvider(this, supervisor))
        payPalClient = PayPalClient(activity, braintreeClient).apply {
            setListener(BrainTreePayPalListener(this@BrainTreeHelper, supervisor))
        }
        venmoClient = VenmoClient(activity, braintreeClient).apply {
            setListener(BrainTreeVenmoListener(this@BrainTreeHelper, supervisor))
        }
        kClass = activity::class
        activity.lifecycle.addObserver(BrainTreeLifecycleObserver(activity, this))
    }

    /** Starts linking a PayPal account; the outcome arrives as an event. */
    @Suppress("UNUSED_PARAMETER")
    fun requestPayPal(activity: AppCompatActivity, supervisor: CoroutineContext) {
        payPalClient?.tokenizePayPalAccount(activity, PayPalVaultRequest())
    }

    /** Starts linking a Venmo account, to be used again for later payments. */
    @Suppress("UNUSED_PARAMETER")
    fun requestVenmo(activity: AppCompatActivity, supervisor: CoroutineContext) {
        venmoClient?.tokenizeVenmoAccount(activity, VenmoRequest(VenmoPaymentMethodUsage.MULTI_USE).apply { shouldVault = true })
    }

    /**
     * Only FenbenixException reaches onFailure. Any other exception propagates to the caller and the
     * callback is never invoked.
     */
    suspend fun fetchClientToken(clientTokenCallback: ClientTokenCallback) {
        try {
            val clientToken = payMethodsApi.brainTreeToken()
            clientTokenCallback.onSuccess(clientToken)
        } catch (e: FenbenixException) {
            // Wrapping keeps the FenbenixException as the cause while reusing its message.
            clientTokenCallback.onFailure(Exception(e.message, e))
        }
    }

    /**
     * The nonce from the PayPal flow is sent with fresh device data. The payment method is stored
     * locally only after the backend returns it.
     */
    suspend fun finalizePayPalEnroll(
        nonce: String, email: String, jobContext: CoroutineContext
    ) {
        try {
            val payMethod = payMethodsApi
                .linkPayPal(deviceDataHelper.createDeviceData().deviceData, nonce, email)
            userHelper.addPaymentMethod(payMethod)
            mutableEvents.value = Event(BrainTreeEvent.PaymentLinked(PayMethodType.PAYPAL, payMethod))
            analyticsHelper.setSfmcTag("linked-paypal", true)
        } catch (e: FenbenixException) {
            // On failure, retry relaunches this call in jobContext with the same nonce and email.
            // A retry from the error can fail again and publish a new error.
            mutableEvents.value = Event(BrainTreeEvent.BrainTreeError(PayMethodType.PAYPAL, e) {
                launchWith(jobContext) { finalizePayPalEnroll(nonce, email, jobContext) }
            })
        }
    }

    suspend fun finalizeVenmoEnroll(
        nonce: String, username: String, jobContext: CoroutineContext
    ) {
        try {
            val payMethod = payMethodsApi
                .linkVenmo(deviceDataHelper.createDeviceData().deviceData, nonce, username)
            userHelper.addPaymentMethod(payMethod)
            analyticsHelper.setSfmcTag("linked-venmo", true)
            mutableEvents.value = Event(BrainTreeEvent.PaymentLinked(PayMethodType.VENMO, payMethod))
        }
        catch (e: FenbenixException) {
            // Retry resends the same nonce and username in jobContext.
            mutableEvents.value = Event(BrainTreeEvent.BrainTreeError(PayMethodType.VENMO, e) {
                launchWith(jobContext) { finalizeVenmoEnroll(nonce, username, jobContext) }
            })
        }
    }



    sealed class BrainTreeEvent{
        data class PaymentLinked(val type: PayMethodType, val payMethod: PayMethod)
            :BrainTreeEvent()
        /**
         * A null retry marks a failure that cannot be retried, such as an invalid nonce from the
         * SDK.
         */
        data class BrainTreeError(val type: PayMethodType,
                                  val exception: FenbenixException,
                                  val retry: (() -> Unit)?)
            :BrainTreeEvent()
        data class BrainTreeCanceled(val type: PayMethodType)
            :BrainTreeEvent()
    }
}
