package com.fenbenix.chevron.utils

import android.util.Log
import com.fenbenix.chevron.model.Brand

/**
 * The brand this build of the app runs as.
 */
val brand: Brand = Brand.CHEVRON

/**
 * This is the production flavour (brandProd) of the app.
 */
fun isProd(): Boolean = true

/**
 * Debug log of the app's own flows.
 */
fun chevLog(message: String) {
    Log.d("Chevron", message)
}

/**
 * The older screens' forms: a message tagged with its source, and an exception.
 */
fun chevLog(source: Any, message: Any?) = chevLog("${source::class.java.simpleName}: $message")

fun chevLog(t: Throwable) = chevLog(Log.getStackTraceString(t))

/**
 * The backend environment of this build, as analytics reports it.
 */
val environment: String
    get() = if (isProd()) "production" else "test"
