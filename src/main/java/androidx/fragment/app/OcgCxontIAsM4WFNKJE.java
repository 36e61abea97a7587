/*
 * Supplies a saved-state Bundle for one of two owners chosen at construction: mode 0 passes the
 * stored object to a FragmentActivity static helper, and any other mode passes it to a
 * FragmentManager static helper.
 */
package androidx.fragment.app;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class OcgCxontIAsM4WFNKJE implements SavedStateRegistry.SavedStateProvider {
    public final int vPUu2EqYvFJ2rN5riK4tFa;

    public final Object yfX1oaX8MSTkv;

    public OcgCxontIAsM4WFNKJE(Object obj, int i) {
        this.vPUu2EqYvFJ2rN5riK4tFa = i;
        this.yfX1oaX8MSTkv = obj;
    }

    @Override // androidx.savedstate.SavedStateRegistry.SavedStateProvider
    public final Bundle saveState() {
        int i = this.vPUu2EqYvFJ2rN5riK4tFa;
        Object obj = this.yfX1oaX8MSTkv;
        // The stored object must match the mode's cast, or saveState throws ClassCastException.
        switch (i) {
            case 0:
                return FragmentActivity.yzhzCNr9ynVI4CZNx6BCeU5PGbM1((FragmentActivity) obj);
            default:
                return FragmentManager.QeOoeY3msKrvVCpkdbz5((FragmentManager) obj);
        }
    }
}
