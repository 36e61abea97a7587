/*
 * Runs as a coroutine body that starts biometric authentication through the InMobile object from
 * mme, using the stored activity, prompt info and callback.
 */
package app.inmobile

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.belnevio.MME
import kotlinx.coroutines.CoroutineScope

class BiometricAuthLambda2(private val mme: MME, private val activity: FragmentActivity, private val promptInfo: BiometricPrompt.PromptInfo, private val callback: BiometricPrompt.AuthenticationCallback){

    suspend fun invoke(param: CoroutineScope){
        // The outcome reaches the caller only through callback, since nothing is returned here.
        mme.getInMobile().authenticate(148658, activity, promptInfo, callback)
    }
}
