/*
 * Lists the two places biometric setup starts from; Registration can skip the add-email step.
 */
package com.fenbenix.chevron.viewModel.security

import java.io.Serializable

sealed class BiometricRequestPlace: Serializable {
    class Registration(val skipAddEmail: Boolean = false): BiometricRequestPlace()
    object PaymentMethods: BiometricRequestPlace()
}
