/*
 * A no-argument function object that captures one Function1 callback and, when invoked, passes it
 * to one of four helpers chosen by the selector. Selectors 0 and 1 both call into the same
 * DatePickerKt lambda class, but through different methods.
 */
package androidx.compose.material3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Ty9Sxaip0143MMpf9nMrn implements Function0 {
    // Selects which lambda body this instance runs
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final Function1 bXfekG2toe4hHTjvqYy9Yn;

    /**
     * The callback is the only argument any branch receives, and i is the selector.
     */
    public Ty9Sxaip0143MMpf9nMrn(Function1 callback, int i) {
        this.fLjrh9XKnikiVuyQ6MT2c = i;
        this.bXfekG2toe4hHTjvqYy9Yn = callback;
    }

    @Override
    public final Object invoke() {
        switch (fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return DatePickerKt$DisplayModeToggleButton$1.wST6vN92AveYnL25BxEon(bXfekG2toe4hHTjvqYy9Yn);
            case 1:
                return DatePickerKt$DisplayModeToggleButton$1.DWFROFO3pT2JW4bpSeR1NuVD4S4T(bXfekG2toe4hHTjvqYy9Yn);
            case 2:
                return ExposedDropdownMenuKt.lLLWCytjdlqXy7saU9wHgHKJt4cr(bXfekG2toe4hHTjvqYy9Yn);
            // Selector 3, and any value outside 0 to 2, runs the SearchBarKt helper.
            default:
                return SearchBarKt.HAjfvkxuiSvZ3WLb(bXfekG2toe4hHTjvqYy9Yn);
        }
    }
}
