/*
 * Stores two ints and an untyped source object. When invoked, forwards them with the argument
 * either to StrategyKt, when variant is 0 and the source is a KeylineList, or to MultiParagraph,
 * when the source is a Path.
 */
package androidx.compose.material3.carousel;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.ParagraphInfo;

import kotlin.jvm.functions.Function1;

public final class WKQKTPWbw3Ypwiy8WO implements Function1 {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final Object LVSsKC2ipJ8i0dMdbF;
    public final int bXfekG2toe4hHTjvqYy9Yn;
    public final int HfzOAabAlH0TDoCcfG3Q8f;

    /**
     * The parameter order is index, count, variant, source, but both branches pass index before
     * count and place the source first.
     */
    public WKQKTPWbw3Ypwiy8WO(int index, int count, int variant, Object source) {
        this.fLjrh9XKnikiVuyQ6MT2c = variant;
        this.LVSsKC2ipJ8i0dMdbF = source;
        this.bXfekG2toe4hHTjvqYy9Yn = index;
        this.HfzOAabAlH0TDoCcfG3Q8f = count;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                // The source field is typed Object, so a source that does not match the variant is
                // only caught here, by a ClassCastException on the first invoke rather than at
                // construction.
                KeylineList keylineList = (KeylineList) this.LVSsKC2ipJ8i0dMdbF;
                return StrategyKt.wST6vN92AveYnL25BxEon(keylineList, this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f, (KeylineListScope) arg);
            default:
                Path path = (Path) this.LVSsKC2ipJ8i0dMdbF;
                return MultiParagraph.wST6vN92AveYnL25BxEon(path, this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f, (ParagraphInfo) arg);
        }
    }
}
