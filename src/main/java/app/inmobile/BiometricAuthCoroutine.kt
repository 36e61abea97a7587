/*
 * Captures the activity, prompt settings and callback, then on run passes all three to
 * MME.authenticate; run itself returns no value.
 */
package app.inmobile

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.belnevio.MME

class BiometricAuthCoroutine(
    private val mme: MME,
    private val activity: FragmentActivity,
    private val promptInfo: BiometricPrompt.PromptInfo,
    private val authCallback: BiometricPrompt.AuthenticationCallback,
) {
    suspend fun run() {
        mme.authenticate(activity, promptInfo, authCallback)
    }
}
