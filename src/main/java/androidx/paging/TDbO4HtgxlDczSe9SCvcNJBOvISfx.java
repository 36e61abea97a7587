/*
 * Adapts one stored Function into a List-to-Object Function. Each apply call sends the wrapped
 * function and the list to a static helper of one data-source class, picked by the mode integer.
 */
package androidx.paging;

import androidx.arch.core.util.Function;

import java.util.List;

public final class TDbO4HtgxlDczSe9SCvcNJBOvISfx implements Function {
    public final int C6OCbSyER3x0oww1ksP3vp7nJno;

    public final Function Apii64mYBY5My1tl6jZZCHhhmb2ns;

    public TDbO4HtgxlDczSe9SCvcNJBOvISfx(Function function, int i) {
        this.C6OCbSyER3x0oww1ksP3vp7nJno = i;
        this.Apii64mYBY5My1tl6jZZCHhhmb2ns = function;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        int i = this.C6OCbSyER3x0oww1ksP3vp7nJno;
        Function function = this.Apii64mYBY5My1tl6jZZCHhhmb2ns;
        // The cast runs before the switch, so a non-List input throws ClassCastException in every
        // mode.
        List list = (List) obj;
        // Modes 0, 1 and 2 select specific helpers; any other value, negatives included, falls
        // through to PositionalDataSource.
        switch (i) {
            case 0:
                return DataSource.Factory.yfX1oaX8MSTkv(function, list);
            case 1:
                return ItemKeyedDataSource.rmAHAHI1Bnes0n89vOpl(function, list);
            case 2:
                return PageKeyedDataSource.QeOoeY3msKrvVCpkdbz5(function, list);
            default:
                return PositionalDataSource.rmAHAHI1Bnes0n89vOpl(function, list);
        }
    }
}
