/*
 * Reports whether weak-class biometric authentication can be used on this device. It is a suspend
 * function that ignores its scope argument. It asks BiometricManager, using the app context from
 * the shared MMECore instance.
 */
package com.belnevio.sse.core.api

import EZUruZsmvWUBGN.kpfCvXqTbNXLOMtMKIQfSTzbTS1Z
import androidx.biometric.BiometricManager
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore

internal class BiometricAvailabilityLambda() : suspend (kpfCvXqTbNXLOMtMKIQfSTzbTS1Z) -> InMobileResult<Boolean> {

    override suspend fun invoke(scope: kpfCvXqTbNXLOMtMKIQfSTzbTS1Z): InMobileResult<Boolean> {
        val core = MMECore.instance
        val biometricManager = BiometricManager.from(core.appContext)
        val canAuthenticateResult = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
        
        // Every status other than BIOMETRIC_SUCCESS maps to false, with no distinction kept.
        val isAvailable = when (canAuthenticateResult) {
            BiometricManager.BIOMETRIC_SUCCESS -> true
            else -> false
        }
        
        // The call always succeeds, and unavailability is carried only in data.
        return InMobileResult(success = true, data = isAvailable)
    }
}
