/*
 * A one-argument function object that holds a selector and one captured State. On each invoke it
 * passes that State, plus the argument cast for the chosen branch, to one of five static helpers.
 * Selectors 0 to 2 treat the argument as a GraphicsLayerScope and selector 3 treats it as a
 * Density. Every other value falls through to the DrawScope helper.
 */
package androidx.compose.material3;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class QgbWtygMjO implements Function1 {
    // Selects which lambda body this instance runs
    public final int fLjrh9XKnikiVuyQ6MT2c;
    /**
     * The captured State, passed unchanged as the first argument to whichever helper the selector
     * picks.
     */
    public final State bXfekG2toe4hHTjvqYy9Yn;

    public QgbWtygMjO(int kind, State state) {
        this.fLjrh9XKnikiVuyQ6MT2c = kind;
        this.bXfekG2toe4hHTjvqYy9Yn = state;
    }

    @Override
    public final Object invoke(Object o) {
        switch (fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return FloatingActionButtonKt$ExtendedFloatingActionButton$5.DWFROFO3pT2JW4bpSeR1NuVD4S4T(bXfekG2toe4hHTjvqYy9Yn, (GraphicsLayerScope) o);
            case 1:
                return NavigationBarKt$NavigationBarItem$2$indicator$1.wST6vN92AveYnL25BxEon(bXfekG2toe4hHTjvqYy9Yn, (GraphicsLayerScope) o);
            case 2:
                return NavigationRailKt$NavigationRailItem$1$indicator$1.wST6vN92AveYnL25BxEon(bXfekG2toe4hHTjvqYy9Yn, (GraphicsLayerScope) o);
            case 3:
                return TabRowDefaults$tabIndicatorOffset$2.wST6vN92AveYnL25BxEon(bXfekG2toe4hHTjvqYy9Yn, (Density) o);
            default:
                // Any selector outside 0 to 3, including negative values, ends up here. An
                // argument that is not a DrawScope fails the cast with a ClassCastException.
                return DefaultSingleRowTopAppBarOverride.KYUpu9Z1PTFLileNEfLBo(bXfekG2toe4hHTjvqYy9Yn, (DrawScope) o);
        }
    }
}
