/*
 * Turns FenbenixException codes into WearException values with localized titles and messages, and
 * reaches connected watch nodes through the Wearable API. Predefined errors are built lazily from
 * string resources on first read and then reused. Codes with no mapping get a new WearException
 * carrying the original code, title and message. Both node methods rethrow cancellation and
 * swallow other failures.
 */
package com.fenbenix.chevron.utils

import android.content.Context
import com.google.android.gms.wearable.Wearable
import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.wear.WearException
import com.fenbenix.core.utils.json
import com.fenbenix.utils.NonFatalLogger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString

/**
 * Provides helpers and error conversions for the Wear app
 */
class WearHelper(ctx: Context) {
    /**
     * Kept public because the public inline sendBroadcast reads it, and an inline body may only
     * use public members.
     */
    val context: Context = ctx

    /**
     * LazyThreadSafetyMode.NONE adds no locking, so each value is built on its first read using
     * the context's current resources.
     */
    private val networkFailError by lazy(LazyThreadSafetyMode.NONE) { WearException(-2, context.getString(R.string.wow_network_error_title), context.getString(R.string.wow_network_error_msg)) }
    private val paymentDeclinedError by lazy(LazyThreadSafetyMode.NONE) { WearException(4012, context.getString(R.string.wear_payment_declined_error_title), context.getString(R.string.wear_payment_declined_error_msg)) }
    private val mobilePayUnavailableError by lazy(LazyThreadSafetyMode.NONE) { WearException(-503, context.getString(R.string.wow_nfc_error_title), context.getString(R.string.wear_payment_unavailable_error_msg)) }
    val notLoggedInError by lazy(LazyThreadSafetyMode.NONE) { WearException(-502, context.getString(R.string.wow_not_signed_in_error_title), context.getString(R.string.wow_not_signed_in_error_msg, "Fuelwise")) }
    private val invalidPinError by lazy(LazyThreadSafetyMode.NONE) { WearException(-505, context.getString(R.string.wow_invalid_pin_error_title), context.getString(R.string.wear_invalid_pin_error_msg)) }

    // The error code is left at its default value
    val unknownError by lazy(LazyThreadSafetyMode.NONE) { WearException(title = context.getString(R.string.app_initialization_error_title), message = context.getString(R.string.app_initialization_error_msg, "Fuelwise")) }

    fun toWearException(e: FenbenixException) = with(e) {
        // Several codes share one cached instance. For example, 5121 returns paymentDeclinedError,
        // whose code is 4012, and 5009 and 5102 return the same object.
        when(firstErrorCode) {
            -2 -> networkFailError
            4012,
            5121 -> paymentDeclinedError
            5009 -> mobilePayUnavailableError
            5023 -> invalidPinError
            5102 -> mobilePayUnavailableError
            4002 -> notLoggedInError
            else -> WearException(firstErrorCode, firstErrorTitle.toString(context), firstErrorMsg.toString(context), message)
        }
    }

    suspend fun isWatchConnected(): Boolean {
        // An empty node list gives false, as does any failure; the failure is logged only if
        // NonFatalLogger.logger is set.
        return try {
            Wearable
                .getNodeClient(context)
                .connectedNodes
                .await()
                .isNotEmpty()
        } catch (ex: Exception) {
            // This catch also covers coroutine cancellation, so it is rethrown rather than
            // reported as a disconnected watch.
            if (ex is CancellationException) throw ex
            NonFatalLogger.logger?.invoke(ex)
            false
        }
    }

    /**
     * Reified T lets json.encodeToString pick the serializer. A null payload sends the message
     * with no data.
     */
    suspend inline fun <reified T> sendBroadcast(path: String, payload: T? = null) = withContext(Dispatchers.IO) {
        try {
            val nodes = Wearable.getNodeClient(context).connectedNodes.await()
            nodes.forEach { node ->
                Wearable.getMessageClient(context).sendMessage(node.id, "/chevronpay$path", payload?.let { json.encodeToString<T>(it).toByteArray() }).run {
                    // The send tasks are not awaited, so this returns before delivery and ignores
                    // per-node results.
                    addOnSuccessListener { _: Int -> }
                    addOnFailureListener { }
                }
            }
        } catch (e: Exception) {
            // Failures are ignored, but cancellation is propagated
            if (e is CancellationException) throw e
        }
    }
}
