/*
 * Packages one of four single-argument callbacks from this package as a Kotlin Function1,
 * capturing two objects and a boolean in final fields. When invoked, the single argument is cast
 * to the type the selected call expects (semantics receiver, graphics layer scope, focus state or
 * placement scope). It is passed last, after the captured values.
 */
package androidx.compose.material3;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class BqTpIZB1qksbHG66V implements Function1 {
    public final Object HfzOAabAlH0TDoCcfG3Q8f;
    public final Object LVSsKC2ipJ8i0dMdbF;
    public final boolean bXfekG2toe4hHTjvqYy9Yn;
    // Selects which call invoke() dispatches to
    public final int fLjrh9XKnikiVuyQ6MT2c;

    /**
     * General form that accepts any kind; kinds 0 and 2 have no dedicated constructor. Kind 0
     * expects primary to be a String and secondary a SnackbarData. Kind 2 expects a CoroutineScope
     * and a SearchBarState.
     */
    public BqTpIZB1qksbHG66V(int kind, Object primary, boolean isEnabled, Object secondary) {
        this.fLjrh9XKnikiVuyQ6MT2c = kind;
        this.bXfekG2toe4hHTjvqYy9Yn = isEnabled;
        this.HfzOAabAlH0TDoCcfG3Q8f = primary;
        this.LVSsKC2ipJ8i0dMdbF = secondary;
    }

    /**
     * Fixes kind 1. In that call the boolean is the third argument, after the Animatable and the
     * back state.
     */
    public BqTpIZB1qksbHG66V(Animatable animatable, RailPredictiveBackState state, boolean isEnabled) {
        this.fLjrh9XKnikiVuyQ6MT2c = 1;
        this.HfzOAabAlH0TDoCcfG3Q8f = animatable;
        this.LVSsKC2ipJ8i0dMdbF = state;
        this.bXfekG2toe4hHTjvqYy9Yn = isEnabled;
    }

    /**
     * Fixes kind 3, which reaches the default branch. Any kind other than 0, 1 and 2 lands there
     * as well.
     */
    public BqTpIZB1qksbHG66V(State state, boolean selected, Placeable placeable) {
        this.fLjrh9XKnikiVuyQ6MT2c = 3;
        this.HfzOAabAlH0TDoCcfG3Q8f = state;
        this.bXfekG2toe4hHTjvqYy9Yn = selected;
        this.LVSsKC2ipJ8i0dMdbF = placeable;
    }

    @Override
    public final Object invoke(Object p) {
        // The boolean's position varies by branch: it comes first for kinds 0 and 2, third for
        // kind 1, and second in the default branch.
        return switch (fLjrh9XKnikiVuyQ6MT2c) {
            case 0 -> SnackbarHostKt$FadeInFadeOutWithScale$1$1.wST6vN92AveYnL25BxEon(bXfekG2toe4hHTjvqYy9Yn, (String) HfzOAabAlH0TDoCcfG3Q8f, (SnackbarData) LVSsKC2ipJ8i0dMdbF, (SemanticsPropertyReceiver) p);
            case 1 -> WideNavigationRailKt$ModalWideNavigationRailContent$5.wST6vN92AveYnL25BxEon((Animatable) HfzOAabAlH0TDoCcfG3Q8f, (RailPredictiveBackState) LVSsKC2ipJ8i0dMdbF, bXfekG2toe4hHTjvqYy9Yn, (GraphicsLayerScope) p);
            case 2 -> SearchBarDefaults.qY6byQFSL8deTcRb3(bXfekG2toe4hHTjvqYy9Yn, (CoroutineScope) HfzOAabAlH0TDoCcfG3Q8f, (SearchBarState) LVSsKC2ipJ8i0dMdbF, (FocusState) p);
            default -> SegmentedButtonKt.KYUpu9Z1PTFLileNEfLBo((State) HfzOAabAlH0TDoCcfG3Q8f, bXfekG2toe4hHTjvqYy9Yn, (Placeable) LVSsKC2ipJ8i0dMdbF, (Placeable.PlacementScope) p);
        };
    }
}
