/*
 * Adapts one Rgb color space to DoubleFunction by passing each input, together with the stored
 * Rgb, to a static Rgb function. A final tag picks that function: 0 selects wST6vN92AveYnL25BxEon,
 * and any other value selects Uq3Xnow2m8IaYiWKzwGlwZInKQ.
 */
package androidx.compose.ui.graphics.colorspace;

public final class UdQ9PmRgex implements DoubleFunction {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final Rgb bXfekG2toe4hHTjvqYy9Yn;

    public UdQ9PmRgex(Rgb rgb, int i) {
        this.fLjrh9XKnikiVuyQ6MT2c = i;
        this.bXfekG2toe4hHTjvqYy9Yn = rgb;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return Rgb.wST6vN92AveYnL25BxEon(this.bXfekG2toe4hHTjvqYy9Yn, d);
            default:
                return Rgb.Uq3Xnow2m8IaYiWKzwGlwZInKQ(this.bXfekG2toe4hHTjvqYy9Yn, d);
        }
    }
}
