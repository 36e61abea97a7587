/*
 * Wraps the root-detection log call in a suspendable invoker that returns the log inside a result
 * object rather than throwing an InMobileException.
 */
package com.belnevio.sse.core.api

import com.belnevio.InMobileException
import com.belnevio.RootLog
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.utilities.RootDetection

internal class RootDetectionCoroutine(private val isLogging: Boolean) {
    suspend operator fun invoke(): InMobileResult<RootLog> {
        var data: RootLog? = null
        var exception: InMobileException? = null

        try {
            data = RootDetection.getRootDetectionLog(isLogging)
        } catch (e: InMobileException) {
            exception = e
        }

        // Success depends only on whether data was set: a caught exception leaves data null,
        // giving a failed result with the exception attached.
        return InMobileResult(data != null, data, exception)
    }
}
