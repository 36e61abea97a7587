/*
 * Passes the stored activity, prompt info and callback to the controller's authenticate method
 * from a suspending call.
 */
package app.inmobile

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.belnevio.MMEController

class MmeBiometricCoroutine(
    private val controller: MMEController,
    private val activity: FragmentActivity,
    private val promptInfo: BiometricPrompt.PromptInfo,
    private val callback: BiometricPrompt.AuthenticationCallback
) {
    /**
     * Returns Unit, so the authentication outcome arrives only through the callback.
     */
    suspend operator fun invoke() {
        controller.authenticate(activity, promptInfo, callback)
    }
}
