/*
 * Submits the card inside launchRequest, choosing the regular path or the PLCC path by card type.
 * Either path is launched in a nested launchRequest with InAuth retry enabled. The PLCC path also
 * needs the decrypted current user's backendUserId. Exceptions other than cancellation are logged
 * and reported as UNKNOWN.
 */
package com.fenbenix.chevron.feature.home.account.card.add

import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.isPlcc
import com.fenbenix.utils.NonFatalLogger
import java.io.PrintWriter
import java.io.StringWriter
import java.util.concurrent.CancellationException

internal fun AddCreditCardViewModel.proceed() {
    launchRequest {
        try {
            if (!mutableState.value.flow.cardType.isPlcc) {
                launchRequest {
                    addCreditCardCoroutine(allowInAuthRetry = true)
                }
            } else {
                // If there is no current user or no backendUserId, nothing is launched and no
                // error is reported.
                localUserHelper.getCurrentUserDecrypted()?.backendUserId?.let { backendUserId ->
                    launchRequest {
                        addPlccCard(retryOnInAuthError = true, backendUserId)
                    }
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so that the coroutine still stops and is not shown as an
            // error.
            if (e is CancellationException) {
                throw e
            }
            val stringWriter = StringWriter()
            val printWriter = PrintWriter(stringWriter)
            e.printStackTrace(printWriter)
            printWriter.flush()
            stringWriter.toString()
            NonFatalLogger.logger?.invoke(e)
            handleFenbenixException(FenbenixException.UNKNOWN)
        }
    }
}
