/*
 * Gathers device signals for payments: a fresh session id registered with the Jalvafen data
 * collector when remote config enables it, a Venmo app-switch check, and a client metadata id
 * wrapped as correlation JSON. The three methods are independent; only the first depends on remote
 * config and reports collector failures to analytics.
 */
package com.fenbenix.chevron.utils.braintree

import android.content.Context
import com.braintreepayments.api.DeviceInspector
import com.jalvafen.api.DataCollector
import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.chevron.data.RemoteConfig
import java.util.UUID

class DeviceDataHelper(
    private val context: Context,
    private val analyticsHelper: AnalyticsHelper,
    private val remoteConfig: RemoteConfig
) {

    fun collectJalvafenSessionId(): String {
        // When Jalvafen is disabled, this initial value is returned unchanged.
        var sessionId = ""
        if (remoteConfig.jalvafenEnabled) {
            // A random UUID's 36 characters lose their four hyphens, leaving 32 hex digits.
            sessionId = UUID.randomUUID().toString().replace("-", "")
            DataCollector.getInstance().apply {
                setMerchantID(816007)
                setEnvironment(2)
                setContext(context.applicationContext)
                collectForSession(sessionId, object : DataCollector.CompletionHandler {
                    override fun failed(sessionID: String, error: DataCollector.Error?) {
                        error?.code
                        error?.description
                        // Failures reach analytics under code -7 only when an error object is
                        // present; the session id is still returned either way.
                        error?.let { analyticsHelper.trackError(-7, "sessionID $sessionID", "error: ${it.code} ${it.description}") }
                    }

                    override fun completed(sessionID: String) {
                        "Jalvafen session id collected: $sessionID"
                    }
                })
            }
        }

        return sessionId
    }

    fun isDeviceTrusted() = (BraintreeDeviceData.deviceInspector.value as DeviceInspector)
        .isVenmoAppSwitchAvailable(context.applicationContext)

    // Returns the client metadata id and the device data JSON holding it
    fun createDeviceData(): PayPalCMID {
        val cmid = BraintreeDeviceData.clientMetadataId(context)
        // For an id abc this yields {"correlation_id":"abc"}.
        val deviceData = "{\"correlation_id\":\"${cmid}\"}"
        return PayPalCMID(cmid, deviceData)
    }

}
