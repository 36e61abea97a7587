/*
 * Wraps a long and one other captured object as a one-argument function over a draw scope. With
 * selector 0, invoke forwards to DrawerKt, treating the captured object as a Function0 and the
 * argument as a DrawScope. Any other selector forwards to OutlinedTextFieldKt, treating them as
 * PaddingValues and a ContentDrawScope.
 */
package androidx.compose.material;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Tjernuk1M3EuYfjGLmMKp implements Function1 {
    public final int G0vytrwRRbo1xd6re;
    public final long jb6jPy77g3eOZnnjF1dl;
    /**
     * Typed Object so one class serves both targets. Callers must store a Function0 when classId
     * is 0 and PaddingValues otherwise, or invoke throws ClassCastException.
     */
    public final Object TW9ZRRsi8dbikpzp6LcVdBKqKS;

    public Tjernuk1M3EuYfjGLmMKp(int classId, long value, Object captured) {
        this.G0vytrwRRbo1xd6re = classId;
        this.jb6jPy77g3eOZnnjF1dl = value;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = captured;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        switch (this.G0vytrwRRbo1xd6re) {
            case 0:
                return DrawerKt.kL0pF6bPl1htC1KJjNy4ipF7RZA(this.jb6jPy77g3eOZnnjF1dl, (Function0) this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (DrawScope) scope);
            default:
                return OutlinedTextFieldKt.y9Jg0fNhbOMihXKhUxJ3u3A5vx(this.jb6jPy77g3eOZnnjF1dl, (PaddingValues) this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (ContentDrawScope) scope);
        }
    }
}
