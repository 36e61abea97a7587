package com.fenbenix.chevron.utils.braintree

import android.content.Context
import com.braintreepayments.api.DeviceInspector
import com.braintreepayments.api.UUIDHelper

/**
 * Helper of the app's device-data code (DeviceDataHelper): Braintree's device inspector, made
 * once, and a PayPal client metadata id in the form Braintree formats it.
 */
object BraintreeDeviceData {
    @JvmField
    val deviceInspector: Lazy<Any> = lazy { DeviceInspector() }

    @Suppress("UNUSED_PARAMETER")
    fun clientMetadataId(context: Context): String = UUIDHelper().formattedUUID
}
