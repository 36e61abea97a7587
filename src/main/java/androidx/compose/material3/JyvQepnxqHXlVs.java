/*
 * Returns a float from one of two no-argument static suppliers, chosen by the integer given at
 * construction; no other state is held.
 */
package androidx.compose.material3;

import androidx.compose.material3.internal.FloatProducer;

public final class JyvQepnxqHXlVs implements FloatProducer {
    public final int G0vytrwRRbo1xd6re;

    public JyvQepnxqHXlVs(int i) {
        this.G0vytrwRRbo1xd6re = i;
    }

    @Override
    public final float invoke() {
        // Only 0 selects DefaultTwoRowsTopAppBarOverride; any other value, such as 1 or -1, falls
        // to NavigationDrawerKt.
        switch (this.G0vytrwRRbo1xd6re) {
            case 0:
                return DefaultTwoRowsTopAppBarOverride.o7govqpSSYGTb9psNAEaKRtSf();
            default:
                return NavigationDrawerKt.QhPqorjKEnWeZCTyt43H51sWMnv();
        }
    }
}
