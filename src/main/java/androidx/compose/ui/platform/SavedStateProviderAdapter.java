/*
 * Supplies a saved-state Bundle by delegating to one of two static helpers, chosen by the kind
 * code fixed at construction, casting the stored source to match.
 */
package androidx.compose.ui.platform;

import android.os.Bundle;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateProviderAdapter implements SavedStateRegistry.SavedStateProvider {
    public final Object source;
    public final int kind;

    public SavedStateProviderAdapter(final Object source, final int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Bundle saveState() {
        switch (this.kind) {
            // Any kind other than 0 treats source as a SavedStateHandle, and a mismatch throws
            // ClassCastException when state is saved.
            default:
                return SavedStateHandle.zmhqKbPCPDrlLBTcoRyV53((SavedStateHandle) this.source);
            case 0:
                return DisposableSaveableStateRegistry_androidKt.zmhqKbPCPDrlLBTcoRyV53((SaveableStateRegistry) this.source);
        }
    }
}
