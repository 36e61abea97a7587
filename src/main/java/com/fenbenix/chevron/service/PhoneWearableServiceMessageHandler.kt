/*
 * Dispatches messages from the watch by the part of their path after "/chevronpay" and answers the
 * sending node. Most paths pass the message and service to a dedicated handler. "/event" and
 * "/syncTransactionState" are handled here, each sending an empty acknowledgement first. For
 * "/event" the payload is decoded as a WearEvent and recorded as watch-scoped analytics. sendReply
 * sends the reply through the Wearable MessageClient and attaches success and failure listeners to
 * its task.
 */
package com.fenbenix.chevron.service

import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.Wearable
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.chevron.wear.WearEvent
import com.fenbenix.chevron.wear.WearException
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.core.utils.wearEventJson
import com.fenbenix.utils.NonFatalLogger
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlin.text.Charsets

internal suspend fun PhoneWearableService.handleMessage(event: MessageEvent) {
    // A path without "/chevronpay" yields "none". Any suffix not listed below matches no branch,
    // so such messages get no reply. For example, "/chevronpay/user" gives "/user".
    when(event.path.substringAfter("/chevronpay","none")){
        "/user" -> {
            getUser(event, this)
        }
        "/localData" -> {
            getLocalData(event, this)
        }
        "/event" -> {
            //acknowledge sending the event
            sendReply(event)

            //parse json and handle event
            val wearEvent = try {
                // The UTF-8 payload is decoded as a nullable WearEvent, so a JSON null becomes
                // null and falls to the empty else branch.
                wearEventJson.decodeFromString<WearEvent?>(event.data.toString(Charsets.UTF_8))
            } catch (e: Exception) {
                NonFatalLogger.logger?.invoke(e)
                // The watch then gets a second reply, on the event path plus "/error", after the
                // plain acknowledgement already sent.
                sendReply(event, wearHelper.unknownError)
                null
            }
            when (wearEvent) {
                is WearEvent.PaymentSelected -> {
                    //log
                    analyticsHelper.trackAddPaymentInfo(
                        payMethodType = wearEvent.payMethodType,
                        analyticsScope = CoreAnalytics.Scope.WATCH
                    )
                }
                is WearEvent.PumpSelected -> {
                    analyticsHelper.trackPumpSelected(
                        pumpNumber = wearEvent.pumpNumber,
                        store = wearEvent.store,
                        loyaltyEnabled = wearEvent.loyaltyEnabled,
                        analyticsScope = CoreAnalytics.Scope.WATCH
                    )
                }
                is WearEvent.FuelingDetailsConfirmed -> {
                    analyticsHelper.trackBeginCheckout(
                        store = wearEvent.store,
                        pumpNumber = wearEvent.pumpNumber,
                        payMethodType = wearEvent.payMethodType ?: PayMethodType.UNKNOWN,
                        carWash = wearEvent.carWash,
                        config = wearEvent.config,
                        loyaltyState = wearEvent.loyaltyState,
                        payOrigin = PayOrigin.PAY_AT_PUMP,
                        analyticsScope = CoreAnalytics.Scope.WATCH
                    )
                }
                else -> {}
            }
        }
        "/startTransaction" -> {
            startTransaction(event, this)
        }
        "/maintenanceMode" -> {
            checkMaintenanceMode(event, this)
        }
        "/checkin" -> {
            checkinStore(event, this)
        }
        "/payMethods" -> {
            getPaymentMethods(event, this)
        }
        "/syncTransactionState" -> {
            //acknowledge sending event
            sendReply(event)

            // The acknowledgement is sent before the refresh, so the watch is answered before any
            // refresh work starts.
            refreshPollingState()
        }
        "/verifyPin" -> {
            verifyPin(event, this)
        }
    }
}

// Replies to the sending node on the same path; an error is appended as "/error" with the error as JSON payload
private fun PhoneWearableService.sendReply(event: MessageEvent, error: WearException? = null) {
    val helper = wearHelper
    try {
        val messageClient: MessageClient = Wearable.getMessageClient(helper.context)
        val task = messageClient.sendMessage(
            event.sourceNodeId,
            "${event.path}${if (error is WearException) "/error" else ""}",
            error?.let { wearEventJson.encodeToString(it).toByteArray(Charsets.UTF_8) }
        )
        val callback = SendReplyCallback(task, event, error)
        task.addOnSuccessListener { callback(it) }
        task.addOnFailureListener(SendReplyFailureListener(task, event))
    } catch (e: Exception) {
        NonFatalLogger.logger?.invoke(e)
    }
}
