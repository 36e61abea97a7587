/*
 * Handles the Salesforce SDK initialization result. Status 1 runs the success callback, and any
 * other status builds an error that may be reported as non-fatal.
 */
package com.fenbenix.chevron.utils

import com.salesforce.marketingcloud.sfmcsdk.InitializationStatus
import com.fenbenix.utils.NonFatalLogger

class SalesforceInitCallback(
    private val onSuccess: SalesforceSuccessCallback,
    private val salesforce: Salesforce?
) : (InitializationStatus) -> Unit {
    override fun invoke(it: InitializationStatus) {
        if (it.status == 1) {
            onSuccess.invoke()
        } else {
            val error = Throwable("Salesforce initialization failed with status ${it.status}")
            error.localizedMessage
            // The error is reported only when a Salesforce instance exists and a logger handler is
            // set.
            if (salesforce != null) {
                NonFatalLogger.handler?.invoke(error, emptyMap())
            }
        }
    }
}
