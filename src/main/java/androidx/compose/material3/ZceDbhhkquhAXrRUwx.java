/*
 * Pairs a MutableWindowInsets with a second WindowInsets. When invoked with a WindowInsets
 * argument, passes all three to a ScaffoldKt or SearchBarKt helper chosen by the variant number
 * and returns that helper's result.
 */
package androidx.compose.material3;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.internal.MutableWindowInsets;

import kotlin.jvm.functions.Function1;

public final class ZceDbhhkquhAXrRUwx implements Function1 {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final MutableWindowInsets bXfekG2toe4hHTjvqYy9Yn;
    public final WindowInsets HfzOAabAlH0TDoCcfG3Q8f;

    public ZceDbhhkquhAXrRUwx(MutableWindowInsets insets, WindowInsets otherInsets, int variant) {
        this.fLjrh9XKnikiVuyQ6MT2c = variant;
        this.bXfekG2toe4hHTjvqYy9Yn = insets;
        this.HfzOAabAlH0TDoCcfG3Q8f = otherInsets;
    }

    @Override
    public final Object invoke(Object arg) {
        // 0 goes to ScaffoldKt, 1 goes to SearchBarKt.B0Jcr52iVCbWjtxJcKZeEeXc5, and any other
        // value goes to SearchBarKt.NMl5XCYp0YbkO. The stored insets always come first and the
        // incoming argument comes last.
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return ScaffoldKt.DWFROFO3pT2JW4bpSeR1NuVD4S4T(this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f, (WindowInsets) arg);
            case 1:
                return SearchBarKt.B0Jcr52iVCbWjtxJcKZeEeXc5(this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f, (WindowInsets) arg);
            default:
                return SearchBarKt.NMl5XCYp0YbkO(this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f, (WindowInsets) arg);
        }
    }
}
