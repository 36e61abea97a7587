/*
 * Wraps a divider line's thickness and color as a Function1 over a DrawScope, so a draw block can
 * call one of two DividerKt drawing functions with the captured values.
 */
package androidx.compose.material3;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class OWS135NEgjtRGEj20wQR implements Function1 {
    // Selects which divider draw function invoke calls.
    public final int G0vytrwRRbo1xd6re;
    public final float jb6jPy77g3eOZnnjF1dl;
    /**
     * Color held as a long value and passed unchanged.
     */
    public final long TW9ZRRsi8dbikpzp6LcVdBKqKS;

    /**
     * The parameters arrive as color then thickness, but invoke passes thickness first. Keep both
     * orders in mind when adding callers.
     */
    public OWS135NEgjtRGEj20wQR(int kind, long color, float thickness) {
        this.G0vytrwRRbo1xd6re = kind;
        this.jb6jPy77g3eOZnnjF1dl = thickness;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = color;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.G0vytrwRRbo1xd6re) {
            // Kind 0 uses the first DividerKt function, and any other kind uses the second.
            case 0:
                {
                    DrawScope drawScope = (DrawScope) p1;
                    return DividerKt.UIsKlIb2hbmsml5Cz7Cvk376Jb(this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, drawScope);
                }
            default:
                {
                    DrawScope drawScope = (DrawScope) p1;
                    return DividerKt.j40YeHnbcqMod8gBSoU7DR(this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, drawScope);
                }
        }
    }
}
