/*
 * Resumes a coroutine once the SDK finishes initialising, and on success marks the helper's server
 * keys as loaded before the caller continues.
 */
package com.fenbenix.chevron.utils

import com.belnevio.InMobileException
import com.belnevio.InMobileStringCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class InitInAuthCallback(
        private val helper: InAuthHelper,
        private val continuation: Continuation<Unit>
    ) : InMobileStringCallback {
        override fun onComplete(result: String?, e: InMobileException?) {
            if (e == null) {
                // This is set before resuming, so code running after the suspension already sees
                // it as true; on error it is left untouched.
                helper.serverKeysLoaded = true
                continuation.resume(Unit)
            } else {
                continuation.resumeWithException(e)
            }
        }
    }
