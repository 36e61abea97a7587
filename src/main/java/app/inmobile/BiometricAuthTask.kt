package app.inmobile

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity

import com.belnevio.MMEController

/**
 * A class that starts biometric authentication through the controller's InMobile instance.
 *
 * @property controller the MME controller that handles inner details of the SDK.
 * @property activity the activity on which the biometric prompt is shown.
 * @property promptInfo the information shown in the biometric prompt.
 * @property callback receiver of the callbacks.
 */
class BiometricAuthTask(
    private val controller: MMEController,
    private val activity: FragmentActivity,
    private val promptInfo: BiometricPrompt.PromptInfo,
    private val callback: BiometricPrompt.AuthenticationCallback
) {
    /**
     * Runs the task.
     */
    fun run() {
        // Nothing is returned here. The outcome of the prompt reaches the caller only through
        // callback, so the callback must stay ready until it is called.
        controller.inMobile.requestBiometric(activity, promptInfo, callback)
    }
}
