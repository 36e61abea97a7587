/*
 * Declares the two outcomes of a biometric prompt: success, carrying its crypto object, or
 * failure.
 */
package com.fenbenix.chevron.viewModel.security.auth

import androidx.biometric.BiometricPrompt

interface BiometricCallback {
    fun onAuthenticated(cryptoObject: BiometricPrompt.CryptoObject)
    fun onError()
}
