/*
 * Routes messages from a watch to the phone service, choosing a handler by the part of the path
 * after "/chevronpay"; unknown or unprefixed paths are ignored. Most routes hand off to other
 * service methods. Others answer inline through replyToWatch, which sends a payload back to the
 * sending node under a given path. The "/event" route acknowledges first, then decodes a WearEvent
 * and forwards it to analytics with the watch scope.
 */
package com.fenbenix.chevron.service

import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.Wearable
import com.fenbenix.chevron.consent.ConsentManager
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.chevron.wear.WearException
import com.fenbenix.chevron.wear.model.Consent
import com.fenbenix.chevron.wear.model.WearEvent
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.core.utils.json
import com.fenbenix.utils.NonFatalLogger
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encodeToString

@Suppress("LongMethod", "ComplexMethod", "Detekt.EmptyIfBlock", "Detekt.SwallowedException")
internal suspend fun PhoneWearableService.handleMessage(event: MessageEvent) {
    // The route is the text after the first "/chevronpay", so "/chevronpay/user" gives "/user"; a
    // path without that prefix yields "none", which falls to the empty else branch.
    when (event.path.substringAfter("/chevronpay", "none")) {
        "/localData" -> {
            getLocalData(event)
        }

        "/user" -> {
            getUser(event)
        }

        "/payMethods" -> {
            getPaymentMethods(event)
        }

        "/verifyPin" -> {
            verifyPin(event)
        }

        "/startTransaction" -> {
            startTransaction(event)
        }

        "/syncTransactionState" -> {
            // The watch gets an empty reply on the same path before polling is reset.
            replyToWatch(event, event.path) { null }
            resetTransactionPolling()
        }

        "/checkin" -> {
            checkinStore(event)
        }

        "/checkMaintenanceMode" -> {
            checkMaintenanceMode(event)
        }

        "/sync_consent" -> {
            // Only the Performance consent category is sent to the watch, as JSON.
            val consent = Consent(
                consentManager.isGranted(ConsentManager.Category.Performance),
            )
            replyToWatch(
                event = event,
                path = event.path,
                data = { json.encodeToString(consent).toByteArray() },
            )
        }

        "/event" -> {
            // The empty acknowledgement goes out before parsing, so the watch is answered even if
            // decoding fails.
            replyToWatch(event, event.path) { null }
            val wearEvent = try {
                // The serializer is nullable, so a JSON null payload yields no event and nothing
                // is tracked.
                json.decodeFromString(WearEvent.serializer().nullable, event.data.decodeToString())
            } catch (e: Exception) {
                // On a decode failure the error is reported. The watch then gets the helper's
                // exception on the path with "/error" appended, or an empty reply on the plain
                // path if the helper returns null.
                NonFatalLogger.reporter?.invoke(e, emptyMap())
                getWearHelper().createWearException().also { exception ->
                    replyToWatch(
                        event = event,
                        path = "${event.path}${if (exception == null) "" else "/error"}",
                        data = { exception?.let { json.encodeToString(it).toByteArray() } },
                    )
                }
                null
            }
            // All three event kinds are tracked with the watch scope, and confirmed fueling
            // details are always attributed to pay at pump.
            wearEvent?.let { e ->
                when (e) {
                    is WearEvent.FuelingDetailsConfirmed -> getAnalyticsHelper()
                        .trackFuelingDetailsConfirmed(
                            store = e.store,
                            pumpNumber = e.pumpNumber,
                            payMethodType = e.payMethodType,
                            carWash = e.carWash,
                            loyaltyState = e.loyaltyState,
                            payOrigin = PayOrigin.PAY_AT_PUMP,
                            scope = CoreAnalytics.Scope.WATCH,
                        )

                    is WearEvent.PaymentSelected -> getAnalyticsHelper()
                        .trackPaymentSelected(
                            methodType = e.payMethodType,
                            scope = CoreAnalytics.Scope.WATCH,
                        )

                    is WearEvent.PumpSelected -> getAnalyticsHelper()
                        .trackPumpSelected(
                            pumpNumber = e.pumpNumber,
                            store = e.store,
                            loyaltyEnabled = e.loyaltyEnabled,
                            scope = CoreAnalytics.Scope.WATCH,
                        )
                }
            }
        }

        else -> {}
    }
}

@Suppress("Detekt.TooGenericExceptionCaught", "Detekt.SwallowedException")
private inline fun PhoneWearableService.replyToWatch(
    event: MessageEvent,
    path: String,
    data: () -> ByteArray?,
) {
    val helper = getWearHelper()
    try {
        // data() runs inside the try, so an exception while building the payload is logged
        // along with send errors; the reply goes only to the node that sent the event.
        val task = Wearable.getMessageClient(helper.context)
            .sendMessage(event.sourceNodeId, path, data())
        // The outcome of a reply is not acted upon
        task.addOnSuccessListener { }
        task.addOnFailureListener { }
    } catch (e: Exception) {
        NonFatalLogger.logger?.invoke(e)
    }
}
