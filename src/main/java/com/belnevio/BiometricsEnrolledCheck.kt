/*
 * Asks MMECore's MME whether biometrics are enrolled, records the call in ApiStats and returns the
 * answer as a plain Boolean.
 */
package com.belnevio

import license.CoroutineScope

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.utilities.ApiStats

import android.content.pm.PackageManager

/**
 * Check if biometric enrolled use case
 */
internal class BiometricsEnrolledCheck {
    // checking biometric enrolled in a device using MME
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        Bio.trace()
        val mme = MMECore.getInstance().mme
        val response = mme.isBiometricsEnrolled()
        // A null or false result both count as not enrolled.
        val isBiometricEnrolled = (response.result == true)
        try {
            // Stats failures never change the returned answer: a missing package is ignored and
            // other exceptions are only logged.
            ApiStats.store(
                "MME:isBiometricsEnrolled:",
                "MME:isBiometricsEnrolled:"
            )
        } catch (e: PackageManager.NameNotFoundException) {
            // ignored without logging
        } catch (e: Exception) {
            e.bio()
        }
        return isBiometricEnrolled
    }
}
