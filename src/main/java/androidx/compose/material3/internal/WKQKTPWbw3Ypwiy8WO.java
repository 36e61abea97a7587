/*
 * Captures a packed long color, a TextStyle, a content lambda and an extra int. On each call it
 * forwards them, together with the Composer and int received then, to one of two composable
 * helpers.
 */
package androidx.compose.material3.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

// Composable lambda that provides content color and text style, chosen by index.
public final class WKQKTPWbw3Ypwiy8WO implements Function2 {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final long bXfekG2toe4hHTjvqYy9Yn;
    public final TextStyle HfzOAabAlH0TDoCcfG3Q8f;
    public final Function2 LVSsKC2ipJ8i0dMdbF;
    /**
     * Extra int fixed at construction and passed through untouched. It is distinct from the int
     * that arrives with each invoke.
     */
    public final int LmRsXqw7MM;

    public WKQKTPWbw3Ypwiy8WO(long color, TextStyle style, Function2 content, int value, int index) {
        this.fLjrh9XKnikiVuyQ6MT2c = index;
        this.bXfekG2toe4hHTjvqYy9Yn = color;
        this.HfzOAabAlH0TDoCcfG3Q8f = style;
        this.LVSsKC2ipJ8i0dMdbF = content;
        this.LmRsXqw7MM = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0: {
                Composer composer = (Composer) p1;
                // Unboxing the second argument throws NullPointerException if it is null. Both
                // branches convert their arguments the same way and differ only in the helper they
                // call.
                int intValue = (Integer) p2;
                return ProvideContentColorTextStyleKt.wST6vN92AveYnL25BxEon(this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f, this.LVSsKC2ipJ8i0dMdbF, this.LmRsXqw7MM, composer, intValue);
            }
            // Every selector other than 0 reaches the text field helper.
            default: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                return TextFieldImplKt.KYUpu9Z1PTFLileNEfLBo(this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f, this.LVSsKC2ipJ8i0dMdbF, this.LmRsXqw7MM, composer, intValue);
            }
        }
    }
}
