/*
 * Builds a customer response payload from an authentication message, a PIN and biometric prompt
 * text, records an API stat and hands the payload or error to the callback. A null message returns
 * a parameter error instead.
 */
package com.belnevio

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.utilities.ApiStats
import license.CoroutineScope
import android.content.pm.PackageManager

internal suspend fun CoroutineScope.CustomerPayloadCoroutine(
    message: InAuthenticateMessage?,
    callback: InMobileCallback<ByteArray>?,
    pin: String,
    biometricPromptTitle: String,
    biometricPromptDescription: String
) {
    if (message == null) {
        // A null message reports code 25282 and returns before the core is used. This call sits
        // outside any try, so a throw from the callback propagates.
        return callback!!.onComplete(
            null,
            InvalidParameterException(
                "MISSING_PARAMETER : MESSAGES",
                "25282",
                "Message is null or empty"
            )
        )
    }
    return run {
        Bio.trace()
        val mme = MMECore.getInstance().mme
        val result =
            mme.generateCustomerResponsePayload(
                message,
                pin,
                biometricPromptTitle,
                biometricPromptDescription
            )
        Bio.trace()
        ApiStats.store(
            "MME:generateCustomerResponsePayload:",
            "MME:generateCustomerResponsePayload:"
        )
        Bio.trace()
        try {
            // Any error gets 4006 prepended before delivery. A null callback throws here and is
            // passed to bio along with other Exceptions, except NameNotFoundException, which is
            // dropped.
            callback!!.onComplete(result.result, result.error?.also { e ->
                e.prependCode("4006")
            })
        } catch (_: PackageManager.NameNotFoundException) {
            // do nothing lol
        } catch (t: Exception) {
            bio(t)
        }
    }
}
