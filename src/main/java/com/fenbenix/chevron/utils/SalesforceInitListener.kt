/*
 * Handles the Marketing Cloud SDK's initialization result by running onReady on success or
 * reporting the failure as a non-fatal error.
 */
package com.fenbenix.chevron.utils

import com.salesforce.marketingcloud.sfmcsdk.InitializationStatus
import com.fenbenix.utils.NonFatalLogger

class SalesforceInitListener(
    private val onReady: () -> Unit,
    private val salesforce: Salesforce?
) : (InitializationStatus) -> Unit {
    override fun invoke(status: InitializationStatus) {
        // Status 1 is a successful start; anything else is reported as non-fatal
        if (status.status == 1) {
            onReady()
        } else {
            val error = Throwable(
                "Salesforce initialization failed with status ${status.status}"
            )
            error.localizedMessage
            // Reported only when a salesforce instance was given and a reporter is set; otherwise
            // the failure passes silently.
            salesforce?.let { NonFatalLogger.reporter?.invoke(error) }
        }
    }
}
