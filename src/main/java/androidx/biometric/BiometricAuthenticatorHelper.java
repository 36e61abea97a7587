/*
 * Sets which authenticator types a platform BiometricPrompt builder allows, passing the int flags
 * through unchanged.
 */
package androidx.biometric;

import android.hardware.biometrics.BiometricPrompt;

public final class BiometricAuthenticatorHelper {
    public static void setAuthenticators(BiometricPrompt.Builder builder, int i) {
        builder.setAllowedAuthenticators(i);
    }
}
