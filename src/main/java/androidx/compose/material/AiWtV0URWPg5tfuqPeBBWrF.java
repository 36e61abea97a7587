/*
 * Wraps a boolean and a FocusRequester into a no-argument function whose invoke() passes both, in
 * that order, to one of two static helpers and returns that helper's result unchanged.
 */
package androidx.compose.material;

import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function0;

public final class AiWtV0URWPg5tfuqPeBBWrF implements Function0 {
    // selects which call invoke() makes
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final boolean bXfekG2toe4hHTjvqYy9Yn;
    public final FocusRequester HfzOAabAlH0TDoCcfG3Q8f;

    /**
     * The selector comes last in the argument list but is stored first. Index 0 picks the
     * ExposedDropdownMenu_androidKt call, and any other value picks the material3
     * ExposedDropdownMenuKt one.
     */
    public AiWtV0URWPg5tfuqPeBBWrF(boolean flag, FocusRequester focusRequester, int index) {
        this.fLjrh9XKnikiVuyQ6MT2c = index;
        this.bXfekG2toe4hHTjvqYy9Yn = flag;
        this.HfzOAabAlH0TDoCcfG3Q8f = focusRequester;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return ExposedDropdownMenu_androidKt.wST6vN92AveYnL25BxEon(this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f);
            default:
                return ExposedDropdownMenuKt.DWFROFO3pT2JW4bpSeR1NuVD4S4T(this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f);
        }
    }
}
