/*
 * A double function that binds a stored double parameter. On invoke it passes that parameter and
 * the input to one of two static Rgb helpers, with kind 0 picking the first and any other kind the
 * second.
 */
package androidx.compose.ui.graphics.colorspace;

public final class V91YBlExyy5vKfA implements DoubleFunction {
    public final int qwt79icTA9878urOlskR9NKL;
    public final double LVY0WgbjRqxBYKmDul;

    public V91YBlExyy5vKfA(double d, int i) {
        this.qwt79icTA9878urOlskR9NKL = i;
        this.LVY0WgbjRqxBYKmDul = d;
    }

    @Override
    public final double invoke(double d) {
        switch (this.qwt79icTA9878urOlskR9NKL) {
            case 0:
                return Rgb.ZckeS4xIz6RFrs7Ij1GKK9(this.LVY0WgbjRqxBYKmDul, d);
            default:
                return Rgb.ZG7mmLp3lXDzVAL4XWDCvPOokw7q(this.LVY0WgbjRqxBYKmDul, d);
        }
    }
}
