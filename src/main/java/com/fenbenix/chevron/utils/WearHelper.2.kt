package com.fenbenix.chevron.utils

import android.content.Context
import com.google.android.gms.wearable.Wearable
import com.fenbenix.utils.NonFatalLogger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.tasks.await

suspend fun isWatchConnected(): Boolean {
    return try {
        Wearable
            .getNodeClient(null as Context?)
            .connectedNodes
            .await()
            .isNotEmpty()
    } catch (ex: Exception) {
        // Cancellation is rethrown so the coroutine still stops; any other failure is logged and
        // reported as no watch.
        if (ex is CancellationException) throw ex
        NonFatalLogger.logger?.invoke(ex)
        false
    }
}
