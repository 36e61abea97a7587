/*
 * Binds one double parameter into a DoubleFunction, so a two-argument Rgb static helper can be
 * used as a one-argument function. The int chosen at construction selects the helper.
 */
package androidx.compose.ui.graphics.colorspace;

public final class TDbO4HtgxlDczSe9SCvcNJBOvISfx implements DoubleFunction {
    public final int C6OCbSyER3x0oww1ksP3vp7nJno;
    public final double Apii64mYBY5My1tl6jZZCHhhmb2ns;

    public TDbO4HtgxlDczSe9SCvcNJBOvISfx(double d, int i) {
        this.C6OCbSyER3x0oww1ksP3vp7nJno = i;
        this.Apii64mYBY5My1tl6jZZCHhhmb2ns = d;
    }

    @Override
    public final double invoke(double d) {
        int i = this.C6OCbSyER3x0oww1ksP3vp7nJno;
        double d2 = this.Apii64mYBY5My1tl6jZZCHhhmb2ns;
        // Both helpers get the stored double first and the input second. Selector 0 uses
        // Rgb.yfX1oaX8MSTkv, and any other value uses Rgb.yzhzCNr9ynVI4CZNx6BCeU5PGbM1.
        switch (i) {
            case 0:
                return Rgb.yfX1oaX8MSTkv(d2, d);
            default:
                return Rgb.yzhzCNr9ynVI4CZNx6BCeU5PGbM1(d2, d);
        }
    }
}
