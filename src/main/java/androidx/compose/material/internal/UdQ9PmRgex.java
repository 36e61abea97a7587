/*
 * Packs two no-argument callbacks into one Function0 class. The selector fixed at construction
 * picks which static ExposedDropdownMenuPopup_androidKt method each invoke calls and returns.
 */
package androidx.compose.material.internal;

import kotlin.jvm.functions.Function0;

public final class UdQ9PmRgex implements Function0 {
    // Selects which target the call is forwarded to.
    public final int fLjrh9XKnikiVuyQ6MT2c;

    public UdQ9PmRgex(int i) {
        this.fLjrh9XKnikiVuyQ6MT2c = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.fLjrh9XKnikiVuyQ6MT2c;
        if (i == 0) {
            return ExposedDropdownMenuPopup_androidKt.DWFROFO3pT2JW4bpSeR1NuVD4S4T();
        }
        // Every selector except 0 falls through to this second method.
        return ExposedDropdownMenuPopup_androidKt.wST6vN92AveYnL25BxEon();
    }
}
