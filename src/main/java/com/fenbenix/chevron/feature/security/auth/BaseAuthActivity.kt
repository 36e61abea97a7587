/*
 * Runs authentication for subclasses by reacting to one-shot events from the view model. PIN
 * requests show a dialog fragment, biometric requests run a BiometricPrompt bound to the request's
 * cipher, and authentication failures launch PIN creation. Biometric callbacks run on a
 * single-thread executor owned by the activity and report their outcome to the view model. Once
 * PIN creation returns RESULT_OK, the activity asks the view model to authenticate again, which
 * closes the loop.
 */
package com.fenbenix.chevron.feature.security.auth

import android.app.Activity.RESULT_OK
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricPrompt
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.security.pin.CreatePinActivity
import com.fenbenix.core.utils.EventObserver
import java.util.concurrent.Executors

/**
 * Base activity that handles biometric and PIN authentication.
 */
abstract class BaseAuthActivity<VM : BaseAuthViewModel> : BaseChevronActivity<VM>() {

    private val promptInfo: BiometricPrompt.PromptInfo by lazy(LazyThreadSafetyMode.NONE) {
        BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.prompt_info_title))
            .setNegativeButtonText(getString(R.string.action_cancel))
            .build()
    }

    private val biometricExecutor = Executors.newSingleThreadExecutor()

    /**
     * A fragment already registered under the class-name tag, such as one restored after
     * recreation, is reused so the dialog is updated rather than duplicated.
     */
    private val pinAuthDialog: PinAuthDialogFragment by lazy(LazyThreadSafetyMode.NONE) {
        supportFragmentManager.findFragmentByTag(PinAuthDialogFragment::class.java.name)
                as? PinAuthDialogFragment
            ?: PinAuthDialogFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.pinRequestsView.observe(this, EventObserver { request ->
            pinAuthDialog.apply {
                pinMode = request.messageResId
                // The dialog's view model gets the title only once it exists; pinMode is set in
                // every case.
                if (hasViewModel) {
                    viewModel.titleResId.set(pinMode)
                }
                replaceAndShow(supportFragmentManager, PinAuthDialogFragment::class.java.name)
            }
        })

        viewModel.biometricRequestsView.observe(this, EventObserver { request ->
            val biometricPrompt = BiometricPrompt(this, biometricExecutor,
                object : BiometricPrompt.AuthenticationCallback() {

                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        // Cancellation by the user or the system is ignored, so dismissing the
                        // prompt shows no error; any other error code is reported.
                        if (errorCode != BiometricPrompt.ERROR_USER_CANCELED
                            && errorCode != BiometricPrompt.ERROR_CANCELED
                        ) {
                            viewModel.showAuthError()
                        }
                    }

                    // A single failed match leaves the prompt open for another try, so there is
                    // nothing to report.
                    override fun onAuthenticationFailed() {}

                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        // A success that carries no crypto object is treated as an error, because
                        // the view model needs the unlocked cipher.
                        result.cryptoObject?.apply {
                            viewModel.onBiometricAuthOK(this)
                        } ?: viewModel.showAuthError()
                    }
                })

            biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(request.cipher))
        })

        // The launcher is registered in onCreate because the Activity Result API requires
        // registration before the activity is started.
        val createPinLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_USER_AUTHENTICATED) {
                showAuthDialog()
            }
        }

        viewModel.authFailuresView.observe(this, EventObserver {
            launchActivity(createPinLauncher, CreatePinActivity::class)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // On a configuration change the prompt's retained state still delivers to this executor.
        if (!isChangingConfigurations) biometricExecutor.shutdown()
    }

    /** Asks for authentication again, e.g. once a PIN has been created. */
    fun showAuthDialog() = viewModel.auth()

    companion object {
        /** CreatePinActivity's result once the user has set a PIN. */
        const val RESULT_USER_AUTHENTICATED = RESULT_OK
    }
}
