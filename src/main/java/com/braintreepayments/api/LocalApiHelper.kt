package com.braintreepayments.api

import android.content.Context

/**
 * Outlined helper of the app's device-data code (DeviceDataHelper) in Braintree's package: the
 * device inspector, made once, and a PayPal client metadata id in the form Braintree formats it.
 */
object LocalApiHelper {
    @JvmField
    val KjOVaLMXND6UH5VgzkgIiZBtEAU2: Lazy<Any> = lazy { DeviceInspector() }

    @Suppress("UNUSED_PARAMETER")
    fun CNxKQ3Cl4BqCWbRiVT5h1UAH(context: Context): String = UUIDHelper().formattedUUID
}
