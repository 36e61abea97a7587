/*
 * Wraps a call to one of several material helpers as a single-argument function, with the branch
 * fixed by an integer id set at construction. Each instance carries two captured objects; invoke
 * casts them and its own argument to the types the selected helper takes, then returns that
 * helper's result.
 */
package androidx.compose.material;

import android.view.View;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class C5a1NGMrmwPDW2IH02JccWVTuNNLa implements Function1 {
    // Selects which body invoke runs.
    public final int G0vytrwRRbo1xd6re;
    /**
     * Captured first value: a list for ids 0 and 1, a sheet or scaffold state for 2, 3 and 5, a
     * View for 4, a State for 6 and MutableWindowInsets for 7.
     */
    public final Object jb6jPy77g3eOZnnjF1dl;
    public final Object TW9ZRRsi8dbikpzp6LcVdBKqKS;

    /**
     * Stores the values without checking them against the id, so a type mismatch only shows up as
     * a ClassCastException once invoke runs.
     */
    public C5a1NGMrmwPDW2IH02JccWVTuNNLa(int id, Object first, Object second) {
        this.G0vytrwRRbo1xd6re = id;
        this.jb6jPy77g3eOZnnjF1dl = first;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = second;
    }

    /**
     * Fixes id 1 and puts the placeable in the second slot and the list in the first, which
     * matches the casts in that branch.
     */
    public C5a1NGMrmwPDW2IH02JccWVTuNNLa(Placeable placeable, ArrayList arrayList) {
        this.G0vytrwRRbo1xd6re = 1;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = placeable;
        this.jb6jPy77g3eOZnnjF1dl = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.G0vytrwRRbo1xd6re;
        if (i == 0) {
            return ListItemKt$BaselinesOffsetColumn$1$1.oqAr8IszlWkfPkEb((ArrayList) this.jb6jPy77g3eOZnnjF1dl, (int[]) this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (Placeable.PlacementScope) obj);
        }
        if (i == 1) {
            return BackdropScaffoldKt.rnjue186C9EronyiEjsd1((Placeable.PlacementScope) obj, (Placeable) this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (ArrayList) this.jb6jPy77g3eOZnnjF1dl);
        }
        if (i == 2) {
            return BackdropScaffoldKt.LnTm5frQFiAeqLYD7Ql((BackdropScaffoldState) this.jb6jPy77g3eOZnnjF1dl, (CoroutineScope) this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (SemanticsPropertyReceiver) obj);
        }
        if (i == 3) {
            return BottomSheetScaffoldKt.D6V4ZnZ82nMag9K0XIWbSva0Yw0K((BottomSheetState) this.jb6jPy77g3eOZnnjF1dl, (CoroutineScope) this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (SemanticsPropertyReceiver) obj);
        }
        if (i == 4) {
            return ExposedDropdownMenu_android.y9Jg0fNhbOMihXKhUxJ3u3A5vx((View) this.jb6jPy77g3eOZnnjF1dl, (Function0) this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (DisposableEffectScope) obj);
        }
        if (i == 5) {
            return ModalBottomSheetKt.XdmnB2JDXcPbKBF((ModalBottomSheetState) this.jb6jPy77g3eOZnnjF1dl, (CoroutineScope) this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (SemanticsPropertyReceiver) obj);
        }
        if (i == 6) {
            return RadioButtonKt.y9Jg0fNhbOMihXKhUxJ3u3A5vx((State) this.jb6jPy77g3eOZnnjF1dl, (State) this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (DrawScope) obj);
        }
        // This tests for anything other than 7, so every id outside 0 to 7, negatives included,
        // takes the next branch; only 7 reaches the ScaffoldKt call.
        if (i != 7) {
            // Companion member reached through a null receiver.
            return ((SwipeableState.Companion) null).y9Jg0fNhbOMihXKhUxJ3u3A5vx((AnimationSpec) this.jb6jPy77g3eOZnnjF1dl, (Function1) this.TW9ZRRsi8dbikpzp6LcVdBKqKS, obj);
        }
        return ScaffoldKt.UIsKlIb2hbmsml5Cz7Cvk376Jb((MutableWindowInsets) this.jb6jPy77g3eOZnnjF1dl, (WindowInsets) this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (WindowInsets) obj);
    }
}
