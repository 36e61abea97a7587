package com.fenbenix.core.utils

import android.app.Application
import android.provider.Settings
import com.google.firebase.crashlytics.KeyValueBuilder

/**
 * Adds the device's Android ID as the "Device_ID" Crashlytics custom key.
 */
class DeviceIdCustomKey(@JvmField val application: Application) : (KeyValueBuilder) -> Unit {

    override fun invoke(builder: KeyValueBuilder) {
        // getString may return null. orEmpty keeps the key set, with an empty value.
        val deviceId = Settings.Secure.getString(
            application.contentResolver,
            Settings.Secure.ANDROID_ID,
        ).orEmpty()
        builder.key("Device_ID", deviceId)
    }
}
