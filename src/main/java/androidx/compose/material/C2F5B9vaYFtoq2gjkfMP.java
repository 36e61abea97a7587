/*
 * Holds one Function0 and, on invoke(), hands it to one of four static helpers picked by a stored
 * index. Each helper's primitive boolean result is boxed into a Boolean because invoke() must
 * return an Object.
 */
package androidx.compose.material;

import kotlin.jvm.functions.Function0;

public final class C2F5B9vaYFtoq2gjkfMP implements Function0 {
    // selects which call invoke() makes
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final Function0 bXfekG2toe4hHTjvqYy9Yn;

    public C2F5B9vaYFtoq2gjkfMP(Function0 function, int index) {
        this.fLjrh9XKnikiVuyQ6MT2c = index;
        this.bXfekG2toe4hHTjvqYy9Yn = function;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indices 0 and 1 go to the two DrawerKt helpers and 2 to the dropdown helper. Any other
        // value, including negatives, falls to the ModalBottomSheetKt one.
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return Boolean.valueOf(DrawerKt.TZSAwLDCTKuyVlP(this.bXfekG2toe4hHTjvqYy9Yn));
            case 1:
                return Boolean.valueOf(DrawerKt.wggd78sqSmKKmDBj1cbhKZ(this.bXfekG2toe4hHTjvqYy9Yn));
            case 2:
                return Boolean.valueOf(ExposedDropdownMenu_androidKt.PLFwAtr02i(this.bXfekG2toe4hHTjvqYy9Yn));
            default:
                return Boolean.valueOf(ModalBottomSheetKt.qY6byQFSL8deTcRb3(this.bXfekG2toe4hHTjvqYy9Yn));
        }
    }
}
