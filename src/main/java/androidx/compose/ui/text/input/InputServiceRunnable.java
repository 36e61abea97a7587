/*
 * Runs one of three actions on a stored target picked by the kind code: kinds 0 and 1 call static
 * helpers, and every other kind triggers an auto-close callback.
 */
package androidx.compose.ui.text.input;

import android.content.Context;

import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.room.InvalidationTracker;

public final class InputServiceRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public InputServiceRunnable(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Reached for any kind except 0 and 1, so target must then be an InvalidationTracker.
            default:
                ((InvalidationTracker) this.target).onAutoCloseCallback();
                break;
            case 1:
                ProfileInstallerInitializer.Lge0AhcjmPS5rd0wqX((Context) this.target);
                break;
            case 0:
                TextInputServiceAndroid.zmhqKbPCPDrlLBTcoRyV53((TextInputServiceAndroid) this.target);
                break;
        }
    }
}
