/*
 * Adapts one EnterAlwaysSearchBarScrollBehavior to a Function1 whose argument type depends on the
 * selector. Selector 0 expects an AnimationScope, 1 a boxed Float, and any other value an IntSize.
 * Each branch passes the behavior and the converted argument to a static method on the behavior
 * class and returns its result.
 */
package androidx.compose.material3;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

public final class Vl8KnbJqgb6e6nG4 implements Function1 {
    // Selects which scroll behavior call invoke() forwards to.
    public final int G0vytrwRRbo1xd6re;
    public final EnterAlwaysSearchBarScrollBehavior jb6jPy77g3eOZnnjF1dl;

    /**
     * The caller must pair the selector with the argument type later passed to invoke, or the cast
     * in invoke throws.
     */
    public Vl8KnbJqgb6e6nG4(EnterAlwaysSearchBarScrollBehavior enterAlwaysSearchBarScrollBehavior, int i) {
        this.G0vytrwRRbo1xd6re = i;
        this.jb6jPy77g3eOZnnjF1dl = enterAlwaysSearchBarScrollBehavior;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.G0vytrwRRbo1xd6re) {
            case 0:
                return EnterAlwaysSearchBarScrollBehavior.UIsKlIb2hbmsml5Cz7Cvk376Jb(this.jb6jPy77g3eOZnnjF1dl, (AnimationScope) obj);
            case 1:
                // Unboxing requires a non-null Float. For example, 12.5f arrives as a Float and is
                // passed on as a primitive.
                float floatValue = ((Float) obj).floatValue();
                return EnterAlwaysSearchBarScrollBehavior.o7govqpSSYGTb9psNAEaKRtSf(this.jb6jPy77g3eOZnnjF1dl, floatValue);
            // Any selector other than 0 or 1 lands here and casts its argument to IntSize.
            default:
                return EnterAlwaysSearchBarScrollBehavior.SFyoVGDpJvsJu0uwYB3(this.jb6jPy77g3eOZnnjF1dl, (IntSize) obj);
        }
    }
}
