/*
 * Reads screen size from an Activity and the device's Android ID from a Context.
 */
package com.fenbenix.common.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.provider.Settings
import android.util.DisplayMetrics

/**
 * Both dp values come from the current configuration, while displayWidth and displayHeight report
 * physical pixels of the default display.
 */
val Activity.screenWidthDp: Int
    get() = resources.configuration.screenWidthDp

val Activity.screenHeightDp: Int
    get() = resources.configuration.screenHeightDp

val Activity.displayWidth: Int
    get() = DisplayMetrics().apply {
        windowManager.defaultDisplay.getMetrics(this)
    }.widthPixels

val Activity.displayHeight: Int
    get() = DisplayMetrics().apply {
        windowManager.defaultDisplay.getMetrics(this)
    }.heightPixels

@get:SuppressLint("HardwareIds")
public val Context.androidId: String
    get() = Settings.Secure.getString(contentResolver, android.provider.Settings.Secure.ANDROID_ID) ?: ""
