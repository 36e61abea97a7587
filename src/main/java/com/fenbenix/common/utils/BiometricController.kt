/*
 * Reports whether biometric sign-in can be offered, using the biometric manager's status and
 * whether the device keyguard is secure.
 */
package com.fenbenix.common.utils

import android.annotation.TargetApi
import android.app.KeyguardManager
import android.os.Build
import androidx.biometric.BiometricManager

class BiometricController(private val keyguardManager: KeyguardManager?,
    private val biometricManager: BiometricManager
) {

    @TargetApi(Build.VERSION_CODES.M)
    fun canAuthenticate(): Boolean {
        // A null keyguardManager makes this comparison false, so canAuthenticate returns false.
        return isHardwareAvailable() && biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS &&
                keyguardManager?.isDeviceSecure == true
    }

    fun isHardwareAvailable(): Boolean {
        // Only the two hardware error codes count as missing hardware; other failures, such as
        // none enrolled, still return true.
        return biometricManager.canAuthenticate().let { !(it == BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE ||
                it == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE)
        }
    }
}
