/*
 * Checks whether the named package holds the given signing certificate.
 */
package androidx.browser.trusted;

import android.content.pm.PackageManager;

public final class SElmZECfLu0nZa8vrPumf {
    public static boolean xAbo529P1fvymNjX5vvKsnz7hdeK(PackageManager packageManager, String str, byte[] bArr) {
        // Type 1 means bArr is read as a SHA-256 certificate digest, not raw X.509 bytes.
        return packageManager.hasSigningCertificate(str, bArr, 1);
    }
}
