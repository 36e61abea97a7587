/*
 * Maps a selector fixed at construction to one of thirty no-argument static calls spread across
 * several libraries, letting a single class stand in for many Function0 values. Selectors 0
 * through 13 return whatever their target returns directly. Selectors 14 through 28 and the
 * default branch store a primitive boolean in result and break out, and the final return boxes it
 * as a Boolean. Nothing is cached, so each invoke re-runs its target.
 */
package androidx.compose.material3.pulltorefresh;

import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.compose.runtime.retain.ManagedRetainedValuesStoreKt;
import androidx.compose.runtime.retain.RetainedValuesStoreRegistryKt;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.compose.ui.text.SpanStyleKt;
import androidx.compose.ui.tooling.ComposeViewAdapter;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.savedstate.internal.SavedStateRegistryImpl;
import androidx.window.area.WindowAreaController;
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import kotlin.jvm.functions.Function0;

// Runs one of many argument-less lambdas, chosen by index; the embedding checks return a boxed boolean.
public final class BpctdgJzRu5pn5xatjpq8JFCA2UzW implements Function0 {
    /**
     * Values outside 0 to 28, negatives included, all route to the default branch.
     */
    public final int fLjrh9XKnikiVuyQ6MT2c;

    public BpctdgJzRu5pn5xatjpq8JFCA2UzW(int index) {
        this.fLjrh9XKnikiVuyQ6MT2c = index;
    }

    @Override
    public final Object invoke() {
        // Only the boolean branches assign this. The compiler accepts the final return because
        // every path that reaches it has set the variable, while the earlier branches return
        // before it.
        boolean result;
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return PullToRefreshKt.DWFROFO3pT2JW4bpSeR1NuVD4S4T();
            case 1:
                return LocalRetainedValuesStoreKt.DWFROFO3pT2JW4bpSeR1NuVD4S4T();
            case 2:
                return ManagedRetainedValuesStoreKt.wST6vN92AveYnL25BxEon();
            case 3:
                return RetainedValuesStoreRegistryKt.wST6vN92AveYnL25BxEon();
            case 4:
                return CompositionErrorContextKt.wST6vN92AveYnL25BxEon();
            case 5:
                return InspectionTablesKt.wST6vN92AveYnL25BxEon();
            case 6:
                return SpanStyleKt.wST6vN92AveYnL25BxEon();
            case 7:
                // Selectors 7, 8 and 9 call three different static methods on the same adapter
                // class.
                return ComposeViewAdapter.yLBikd3YRlA();
            case 8:
                return ComposeViewAdapter.Uq3Xnow2m8IaYiWKzwGlwZInKQ();
            case 9:
                return ComposeViewAdapter.wST6vN92AveYnL25BxEon();
            case 10:
                return ViewModelLazy.wST6vN92AveYnL25BxEon();
            case 11:
                return LocalLifecycleOwnerKt.wST6vN92AveYnL25BxEon();
            case 12:
                return SavedStateRegistryImpl.DWFROFO3pT2JW4bpSeR1NuVD4S4T();
            case 13:
                return WindowAreaController.wST6vN92AveYnL25BxEon();
            case 14:
                // From this case on, each branch breaks instead of returning, so its value flows
                // to the single return after the switch.
                result = SafeActivityEmbeddingComponentProvider.Cs8bwvndo4TZpqOf4td();
                break;
            case 15:
                result = SafeActivityEmbeddingComponentProvider.SsdFKTPG3PLsNh();
                break;
            case 16:
                result = SafeActivityEmbeddingComponentProvider.b51iuqjdYa6MO11n();
                break;
            case 17:
                result = SafeActivityEmbeddingComponentProvider.lSMAagLUA3siZbwy894ZtRQU();
                break;
            case 18:
                result = SafeActivityEmbeddingComponentProvider.Copvuo1oAXeLkl9oW();
                break;
            case 19:
                result = SafeActivityEmbeddingComponentProvider.B0Jcr52iVCbWjtxJcKZeEeXc5();
                break;
            case 20:
                result = SafeActivityEmbeddingComponentProvider.chzOOzkCNW8Rf4Si4iyH();
                break;
            case 21:
                result = SafeActivityEmbeddingComponentProvider.rwsnnYROpFw92885bpPo7rkpQY1I();
                break;
            case 22:
                result = SafeActivityEmbeddingComponentProvider.IUQvhqlpZuLpBAMLlgp7nG9T7Ymu();
                break;
            case 23:
                result = SafeActivityEmbeddingComponentProvider.BPk633PGONO19m4ZGDTYb();
                break;
            case 24:
                result = SafeActivityEmbeddingComponentProvider.rOTgxvciNa77LVW5ZjKel0();
                break;
            case 25:
                result = SafeActivityEmbeddingComponentProvider.PLFwAtr02i();
                break;
            case 26:
                result = SafeActivityEmbeddingComponentProvider.QGf3GyfaWX4Bz();
                break;
            case 27:
                result = SafeActivityEmbeddingComponentProvider.jqnY26k2ErYKHY();
                break;
            case 28:
                result = SafeActivityEmbeddingComponentProvider.LaTZ56PFIZX();
                break;
            // Covers selector 29 and any other unmatched value.
            default:
                result = SafeActivityEmbeddingComponentProvider.tVmCXmab5Bsc();
                break;
        }
        // The boolean is autoboxed here because invoke must return an Object.
        return result;
    }
}
