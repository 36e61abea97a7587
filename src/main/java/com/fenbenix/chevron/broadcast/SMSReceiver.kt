/*
 * Receives SMS Retriever broadcasts and pulls a code out of the message text, publishing it as an
 * Event in a StateFlow. Observers read it through smsCode. The flow starts at null and holds the
 * latest code.
 */
package com.fenbenix.chevron.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.fenbenix.core.utils.Event
import com.fenbenix.utils.NonFatalLogger
import com.fenbenix.utils.extensions.nonDigitRegex

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SMSReceiver: BroadcastReceiver() {

    private val mutableSmsCode = MutableStateFlow<Event<String>?>(null)
    val smsCode = mutableSmsCode.asStateFlow()

    override fun onReceive(context: Context, intent: Intent) {
        try {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                // API 34 and up use the typed getParcelableExtra, and older versions use the
                // deprecated untyped call.
                val status: Status? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        intent.getParcelableExtra(SmsRetriever.EXTRA_STATUS, Status::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra(SmsRetriever.EXTRA_STATUS)
                    }
                // Only a SUCCESS status is handled. A null status or any other code is ignored.
                when (status?.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val msg = intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                        if (!msg.isNullOrBlank()) {
                            // <#> code is 123456
                            val strAfterCode = msg.substringAfter("<#>", "")
                            val strWithoutSpaces = strAfterCode.replace(nonDigitRegex,"")
                            val numOnly = strWithoutSpaces.take(6)
                            // A message without <#> leaves nothing, so the flow keeps its previous
                            // value.
                            if (numOnly.isNotEmpty())
                                mutableSmsCode.value = Event(numOnly)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception goes to the handler when one is set, and is otherwise dropped.
            NonFatalLogger.handler?.invoke(e)
        }
    }
}
