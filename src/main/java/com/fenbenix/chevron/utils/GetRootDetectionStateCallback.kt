/*
 * Delivers a RootLog from the SDK's callback to a suspended coroutine, passing it through
 * unchanged.
 */
package com.fenbenix.chevron.utils

import com.belnevio.InMobileException
import com.belnevio.InMobileRootLogCallback
import com.belnevio.RootLog
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class GetRootDetectionStateCallback(
    private val continuation: Continuation<RootLog>
) : InMobileRootLogCallback {
    override fun onComplete(rootLog: RootLog?, e: InMobileException?) {
        // Both an SDK error and a null log fail the coroutine, so a resumed caller always holds a
        // non-null RootLog.
        if (e != null || rootLog == null) {
            continuation.resumeWithException(e ?: IllegalStateException("getRootDetectionState result is null"))
        } else {
            continuation.resume(rootLog)
        }
    }
}
