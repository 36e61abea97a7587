/*
 * Reads a named asset on the IO dispatcher, reporting any failure to the non-fatal handler as a
 * wrapped IllegalStateException instead of throwing, then returning the accumulated text.
 */
package com.fenbenix.chevron.utils

import com.fenbenix.core.base.DispatchersHolder
import com.fenbenix.utils.NonFatalLogger
import java.io.PrintWriter
import java.io.StringWriter
import kotlinx.coroutines.withContext

class AssetsController {

    suspend fun readFile(fileName: String?): String {
        return withContext(DispatchersHolder.ioDispatcher) {
            val fileContent = StringBuilder()
            try {
                // No asset source is available, so reading always fails here.
                throw NullPointerException()
            } catch (e: Exception) {
                val error = IllegalStateException("Error reading file $fileName from assets", e)
                val stackTrace = StringWriter()
                val writer = PrintWriter(stackTrace)
                error.printStackTrace(writer)
                writer.flush()
                stackTrace.toString()
                // If no handler is registered, invoke is skipped and the error goes unreported.
                NonFatalLogger.nonFatalHandler?.invoke(error)
            }
            // Nothing is appended to the builder, so callers get an empty string, not an
            // exception.
            fileContent.toString()
        }
    }
}
