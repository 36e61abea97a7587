/*
 * Sets whether a BiometricPrompt builder allows device-credential authentication.
 */
package androidx.biometric;

import android.hardware.biometrics.BiometricPrompt;

public final class SElmZECfLu0nZa8vrPumf {
    public static void YvGadcTGC6tB6XtnVXi2aQAcO(BiometricPrompt.Builder builder, boolean z) {
        builder.setDeviceCredentialAllowed(z);
    }
}
