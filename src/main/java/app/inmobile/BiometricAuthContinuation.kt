package app.inmobile

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.belnevio.MME
import kotlinx.coroutines.CompletableDeferred

// Starts MME biometric authentication and suspends until the callback completes the result.
class BiometricAuthContinuation(
    val mme: MME,
    val activity: FragmentActivity,
    val promptInfo: BiometricPrompt.PromptInfo
) {
    suspend fun run(): Any? {
        // The null parent leaves this deferred unattached to any job; run resumes once the
        // callback below completes it.
        val deferredResult = CompletableDeferred<Any?>(null)
        mme.authenticate(activity, promptInfo, BiometricAuthCallback(deferredResult))
        return deferredResult.NBpYJNj0pQ()
    }
}
