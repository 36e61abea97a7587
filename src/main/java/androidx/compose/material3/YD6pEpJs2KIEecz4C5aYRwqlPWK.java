/*
 * Pairs a MutableWindowInsets with a WindowInsets value and acts as a one-argument function. It
 * casts its argument to WindowInsets and forwards all three values to ScaffoldKt for index 0, or
 * to one of two SearchBarKt functions otherwise. The two captured objects keep the same argument
 * order in every branch.
 */
package androidx.compose.material3;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.internal.MutableWindowInsets;

import kotlin.jvm.functions.Function1;

public final class YD6pEpJs2KIEecz4C5aYRwqlPWK implements Function1 {
    public final WindowInsets TW9ZRRsi8dbikpzp6LcVdBKqKS;
    public final MutableWindowInsets jb6jPy77g3eOZnnjF1dl;
    // Selects the insets function that invoke() forwards to.
    public final int G0vytrwRRbo1xd6re;

    public YD6pEpJs2KIEecz4C5aYRwqlPWK(MutableWindowInsets mutableInsets, WindowInsets insets, int switchIndex) {
        this.G0vytrwRRbo1xd6re = switchIndex;
        this.jb6jPy77g3eOZnnjF1dl = mutableInsets;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = insets;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object newInsets) {
        // Any index other than 0 or 1, including a negative one, falls through to the default
        // SearchBarKt function.
        switch (this.G0vytrwRRbo1xd6re) {
            case 0:
                return ScaffoldKt.y9Jg0fNhbOMihXKhUxJ3u3A5vx(this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (WindowInsets) newInsets);
            case 1:
                return SearchBarKt.Ak7qOycJI7(this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (WindowInsets) newInsets);
            default:
                return SearchBarKt.TLjdIiHAq01WShagH7Bp2WH0(this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (WindowInsets) newInsets);
        }
    }
}
