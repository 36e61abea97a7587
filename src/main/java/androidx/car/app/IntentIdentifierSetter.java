/*
 * Sets an Intent's identifier string, passing it straight to the platform call.
 */
package androidx.car.app;

import android.content.Intent;

public final class IntentIdentifierSetter {
    public static void setIntentIdentifier(Intent intent, String str) {
        intent.setIdentifier(str);
    }
}
