/*
 * Reports whether strong biometric authentication can be used by combining BiometricManager's
 * status with the keyguard's secure-lock state.
 */
package com.fenbenix.core.utils

import android.app.KeyguardManager
import androidx.biometric.BiometricManager

class BiometricController(
    val keyguardManager: KeyguardManager?,
    val biometricManager: BiometricManager
) {
    fun isAuthenticationAvailable(): Boolean {
        val status = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        // This is true only when strong biometrics report BIOMETRIC_SUCCESS and a non-null
        // keyguard manager says the device is secure.
        return (status != BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
                && status != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
                && biometricManager.canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_STRONG
        ) == BiometricManager.BIOMETRIC_SUCCESS
                && keyguardManager != null
                && keyguardManager.isDeviceSecure
                )
    }
}
