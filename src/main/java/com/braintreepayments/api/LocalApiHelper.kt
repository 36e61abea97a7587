package com.braintreepayments.api

import android.content.Context

/**
 * Outlined helper of the app's device-data code (DeviceDataHelper) in Braintree's package: the
 * device inspector, made once, and a PayPal client metadata id in the form Braintree formats it.
 */
object LocalApiHelper {
    @JvmField
    val deviceInspector: Lazy<Any> = lazy { DeviceInspector() }

    @Suppress("UNUSED_PARAMETER")
    fun clientMetadataId(context: Context): String = UUIDHelper().formattedUUID
}
