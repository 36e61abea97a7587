/*
 * Runs biometric authentication as a suspend call through the shared MMECore controller, passing
 * on the application, activity, prompt info and callback given at construction. It records an API
 * statistic first. It then either returns the controller's boolean result or throws the
 * controller's error tagged with code 7018.
 */
package com.belnevio

import android.app.Application
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.utilities.ApiStats

internal class AuthenticateCoroutine(
    private val application: Application,
    private val activity: FragmentActivity,
    private val promptInfo: BiometricPrompt.PromptInfo,
    private val callback: DeviceAccessBiometricsCallback
) {
    suspend operator fun invoke(scope: Any?): Boolean {
        ApiStats.store("a_apiStatsMMEControllerauthenticate", "MMEController:authenticate:")

        val result = MMECore.getInstance().mmeController.authenticate(
            application,
            activity,
            promptInfo,
            callback
        )

        // Success needs both the success flag and a non-null result, and the cast throws
        // ClassCastException if that result is not a Boolean.
        return if (result.isSuccess && result.result != null) {
            Bio.trace()
            result.result as Boolean
        } else {
            Bio.trace()
            // The error gets "7018" prepended before it is thrown, and if the error is null, !!
            // throws NullPointerException instead.
            throw result.error?.also { it.prependCode("7018") }!!
        }
    }
}
