/*
 * Starts PLCC account enrollment with the card number, the CVV and an InAuth log payload, and on
 * success posts a confirmation event carrying the returned data. An InAuth retry error gets one
 * immediate retry through addPlccCard when isRetry is set. Other failures go to handleNetworkError
 * with a callback that retries.
 */
package com.fenbenix.chevron.viewModel.home.account.card

import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.getTender
import com.fenbenix.chevron.utils.chevLog
import com.fenbenix.common.utils.postEvent
import kotlinx.coroutines.CoroutineScope

internal suspend fun AddCreditCardViewModel.addPlccEnrollment(
    coroutineScope: CoroutineScope,
    type: PayMethodType,
    cardNumber: String,
    cvv: String,
    beUserId: String,
    isRetry: Boolean
) {
    try {
        val plccEnrollmentData = payMethodsApi.startPlccAccountEnrollment(
            plccType = type,
            cardNumber = cardNumber,
            cvv = cvv,
            beUserId = beUserId,
            localisedInfo = inAuthHelper.getLogPayload(),
        )

        val phoneNumber = plccEnrollmentData.phoneNumbers.getOrNull(0)

        // Confirmation needs both a non-blank first phone number and a correlation id; an empty
        // phone list fails the same way as a missing number.
        if (!phoneNumber.isNullOrBlank() && plccEnrollmentData.correlationId.isNotEmpty()) {
            // Progress is ended before the confirmation event is posted.
            inProgress.set(false)
            confirmPlccRequestedMutable.postEvent(
                PlccConfirmationData(type, plccEnrollmentData)
            )
        } else {
            handleNetworkError()
        }
    } catch (e: FenbenixException) {
        if (e.isInAuthRetryError && isRetry) {
            coroutineScope.chevLog(e)
            trackError(e, type.getTender())

            // Refresh the InAuth signature files before retrying
            if (e.hasError(5060)) {
                inAuthHelper.updateSigFiles()
            }

            // Retries with false as the last argument, unlike the default argument used in the
            // network-error callback below.
            this.addPlccCard(cardNumber, cvv, beUserId, false)
        } else {
            // The lambda lets handleNetworkError restart the flow through addPlccCard with its
            // default arguments.
            handleNetworkError(e, beType.rawValue) {
                this.addPlccCard(
                    cardNumber,
                    cvv,
                    beUserId
                )
            }
        }
    }
}
