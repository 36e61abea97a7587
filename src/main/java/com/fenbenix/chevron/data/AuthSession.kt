/*
 * Keeps a PIN in memory for five minutes after it is set and forgets it on the first read after
 * that window ends.
 */
package com.fenbenix.chevron.data

import android.os.SystemClock

import java.util.concurrent.TimeUnit

object AuthSession {

    private val SESSION_TIMEOUT = TimeUnit.MINUTES.toMillis(5)

    var pin: String? = null
        set(value) {
            field = value
            if (value != null)
                expiresAt = SystemClock.elapsedRealtime() + SESSION_TIMEOUT
        }
        get() {
            // Expiry is checked on read, using a clock unaffected by wall-clock changes. For
            // example, a PIN set at 1000 ms gets expiresAt 301000; a read at 301001 clears it and
            // returns null.
            if (field != null && SystemClock.elapsedRealtime() > expiresAt)
                field = null
            return field
        }

    private var expiresAt = 0L
}
