/*
 * Holds nothing but its selector. Each invoke hands the Composer and int it receives to one of
 * three static composable singletons.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

// Composable singleton lambda, chosen by index.
public final class RnT1ZlniNPjcWsNuuPKX implements Function2 {
    public final int fLjrh9XKnikiVuyQ6MT2c;

    public RnT1ZlniNPjcWsNuuPKX(int index) {
        this.fLjrh9XKnikiVuyQ6MT2c = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int index = this.fLjrh9XKnikiVuyQ6MT2c;
        Composer composer = (Composer) p1;
        // Unboxing happens before the switch, so a null second argument throws
        // NullPointerException for every selector.
        int intValue = (Integer) p2;
        switch (index) {
            case 0:
                return ComposableSingletons$CompositionKt.DWFROFO3pT2JW4bpSeR1NuVD4S4T(composer, intValue);
            case 1:
                return ComposableSingletons$CompositionKt.wST6vN92AveYnL25BxEon(composer, intValue);
            // Selectors other than 0 and 1 use the singleton from
            // ComposableSingletons$RecomposerKt.
            default:
                return ComposableSingletons$RecomposerKt.wST6vN92AveYnL25BxEon(composer, intValue);
        }
    }
}
