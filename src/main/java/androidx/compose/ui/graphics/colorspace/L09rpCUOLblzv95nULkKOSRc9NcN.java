/*
 * Evaluates one of four static Rgb functions at a point, using the TransferParameters captured at
 * construction; both fields are final, so each instance stays one fixed double-to-double mapping.
 */
package androidx.compose.ui.graphics.colorspace;

// Transfer function picked by index over the given parameters.
public final class L09rpCUOLblzv95nULkKOSRc9NcN implements DoubleFunction {
    public final int D9RyQpPNz3q8ts9navwjP6p;
    public final TransferParameters GYSDx2gg06iQJ8PLMuLEnYF;

    public L09rpCUOLblzv95nULkKOSRc9NcN(TransferParameters parameters, int kind) {
        this.D9RyQpPNz3q8ts9navwjP6p = kind;
        this.GYSDx2gg06iQJ8PLMuLEnYF = parameters;
    }

    @Override
    public final double invoke(double v) {
        // Kinds 0, 1 and 2 each have their own helper; any other value, negative ones included,
        // falls through to the last.
        switch (this.D9RyQpPNz3q8ts9navwjP6p) {
            case 0:
                return Rgb.gW0WTbeS7mTQZgHehI8kT(this.GYSDx2gg06iQJ8PLMuLEnYF, v);
            case 1:
                return Rgb.pvmuvgGXJiSWq2ZBAVc(this.GYSDx2gg06iQJ8PLMuLEnYF, v);
            case 2:
                return Rgb.jNKVK049X2aRq8M2P(this.GYSDx2gg06iQJ8PLMuLEnYF, v);
            default:
                return Rgb.Veglon4WSHgKQ8GoUCn98(this.GYSDx2gg06iQJ8PLMuLEnYF, v);
        }
    }
}
