/*
 * Base activity that performs PIN or biometric authentication when its view model asks for it.
 * onCreate subscribes to two event streams. A PIN request reuses one PinAuthDialogFragment, filled
 * with that request's subtitle and callback. A biometric request builds a BiometricPrompt that
 * authenticates with the request's cipher wrapped in a CryptoObject and reports back through the
 * request's callback.
 */
package com.fenbenix.chevron.view.security.auth

import android.os.Bundle
import androidx.biometric.BiometricPrompt
import com.fenbenix.chevron.R
import com.fenbenix.chevron.utils.chevLog
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.viewModel.security.auth.BaseAuthViewModel
import com.fenbenix.common.utils.EventObserver
import java.util.concurrent.Executors
import kotlin.reflect.jvm.jvmName

abstract class BaseAuthActivity<VM : BaseAuthViewModel> : BaseChevronActivity<VM>() {
    /**
     * Built once on first use and shared by every prompt. A negative button text is required here
     * because device-credential fallback is not enabled.
     */
    private val promptInfo by lazy {
        BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.biometric_title))
            .setNegativeButtonText(getString(R.string.use_pin))
            .build()
    }
    /**
     * One fragment is reused, so each request overwrites the subtitle and callback before showing
     * it, and the latest request's callback is the one the dialog uses.
     */
    private val pinAuthDialog: PinAuthDialogFragment by lazy {
        PinAuthDialogFragment()
    }
    /**
     * One executor serves all biometric requests of this activity and is shut down on destroy,
     * unless for a configuration change (the prompt's retained state still delivers to it).
     */
    private val biometricExecutor = Executors.newSingleThreadExecutor()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.pinRequested.observe(
            this,
            EventObserver<BaseAuthViewModel.PinRequest> { pinRequest ->
                chevLog("showPinDialog")
                pinAuthDialog.subtitleResId = pinRequest.subtitleResId
                pinAuthDialog.callback = pinRequest.callback
                pinAuthDialog.show(supportFragmentManager, pinAuthDialog::class.jvmName)
            }
        )

        viewModel.biometricRequested.observe(
            this,
            EventObserver<BaseAuthViewModel.BiometricRequest> { request ->
                chevLog("showBiometricDialog")

                // A fresh prompt is built for each request. Its callbacks run on biometricExecutor
                // rather than the main thread.
                val biometricPrompt = BiometricPrompt(
                    this,
                    biometricExecutor,
                    object : BiometricPrompt.AuthenticationCallback() {
                        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                            chevLog("onAuthenticationError $errorCode $errString")
                            // Cancellations by the user or the system are silently dropped. Any
                            // other code, including the "use PIN" negative button and lockouts,
                            // reaches onError.
                            if (errorCode != BiometricPrompt.ERROR_USER_CANCELED && errorCode != BiometricPrompt.ERROR_CANCELED) {
                                request.callback.onError()
                            }
                        }

                        // A single unrecognized attempt leaves the prompt open, so it is only
                        // logged.
                        override fun onAuthenticationFailed() {
                            chevLog("onAuthenticationFailed")
                        }

                        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                            // A success that carries no CryptoObject is treated as an error, since
                            // the callback needs the unlocked cipher.
                            result.cryptoObject?.let {
                                request.callback.onAuthenticated(it)
                            } ?: run {
                                request.callback.onError()
                            }
                        }
                    }
                )
                // The request's cipher must already be initialized. On success it comes back
                // inside result.cryptoObject.
                biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(request.cipher))
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!isChangingConfigurations) biometricExecutor.shutdown()
    }
}
