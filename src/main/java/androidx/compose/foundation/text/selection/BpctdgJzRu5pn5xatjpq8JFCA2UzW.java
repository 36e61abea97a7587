/*
 * Stores up to three captured objects, a boolean and a kind. On invoke it casts the captures to
 * the types the kind expects and passes them, with the single argument, to one of three helpers: a
 * selection handle drawing helper for kind 0, a ModalBottomSheetState companion method for kind 1,
 * and WideNavigationRailKt for any other kind. The fields are typed Object so one class can hold
 * the differently typed captures of all three cases, and what each field means depends on the
 * kind.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material3.ModalWideNavigationRailState;
import androidx.compose.material3.RailPredictiveBackState;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BpctdgJzRu5pn5xatjpq8JFCA2UzW implements Function1 {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    /**
     * Holds a Function0 for kind 0, a Density for kind 1, or an Animatable otherwise.
     */
    public final Object HfzOAabAlH0TDoCcfG3Q8f;
    /**
     * Holds an ImageBitmap for kind 0, a Function1 for kind 1, or a ModalWideNavigationRailState
     * otherwise.
     */
    public final Object LVSsKC2ipJ8i0dMdbF;
    /**
     * Holds a ColorFilter, an AnimationSpec or a RailPredictiveBackState, in the same kind order.
     */
    public final Object LmRsXqw7MM;
    public final boolean bXfekG2toe4hHTjvqYy9Yn;

    /**
     * General form. The caller must pass captures whose types match the kind, or invoke throws
     * ClassCastException.
     */
    public BpctdgJzRu5pn5xatjpq8JFCA2UzW(int kind, Object first, Object second, Object third, boolean flag) {
        this.fLjrh9XKnikiVuyQ6MT2c = kind;
        this.HfzOAabAlH0TDoCcfG3Q8f = first;
        this.LVSsKC2ipJ8i0dMdbF = second;
        this.LmRsXqw7MM = third;
        this.bXfekG2toe4hHTjvqYy9Yn = flag;
    }

    /**
     * Fixes kind 0. The boolean comes second in this parameter list but still goes to the single
     * boolean field, and imageBitmap and colorFilter fill the second and third captures.
     */
    public BpctdgJzRu5pn5xatjpq8JFCA2UzW(Function0 function0, boolean isLeft, ImageBitmap imageBitmap, ColorFilter colorFilter) {
        this.fLjrh9XKnikiVuyQ6MT2c = 0;
        this.HfzOAabAlH0TDoCcfG3Q8f = function0;
        this.bXfekG2toe4hHTjvqYy9Yn = isLeft;
        this.LVSsKC2ipJ8i0dMdbF = imageBitmap;
        this.LmRsXqw7MM = colorFilter;
    }

    @Override
    public final Object invoke(Object argument) {
        // The kind selects which lambda body this instance runs.
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0: {
                Function0 function = (Function0) this.HfzOAabAlH0TDoCcfG3Q8f;
                ImageBitmap overrideImageBitmap = (ImageBitmap) this.LVSsKC2ipJ8i0dMdbF;
                ColorFilter overrideColorFilter = (ColorFilter) this.LmRsXqw7MM;
                ContentDrawScope scope = (ContentDrawScope) argument;
                // The flag is passed right after the function and before the bitmap and filter.
                return AndroidSelectionHandles_androidKt.KYUpu9Z1PTFLileNEfLBo(function, this.bXfekG2toe4hHTjvqYy9Yn, overrideImageBitmap, overrideColorFilter, scope);
            }
            case 1: {
                Density density = (Density) this.HfzOAabAlH0TDoCcfG3Q8f;
                Function1 function = (Function1) this.LVSsKC2ipJ8i0dMdbF;
                AnimationSpec spec = (AnimationSpec) this.LmRsXqw7MM;
                boolean flag = this.bXfekG2toe4hHTjvqYy9Yn;
                return ((ModalBottomSheetState.Companion) null).wST6vN92AveYnL25BxEon((ModalBottomSheetValue) argument, density, function, spec, flag);
            }
            default:
                // The argument must be a GraphicsLayerScope. The three captures and the flag go
                // through in field order, followed by the scope.
                return WideNavigationRailKt.SsdFKTPG3PLsNh((Animatable) this.HfzOAabAlH0TDoCcfG3Q8f, (ModalWideNavigationRailState) this.LVSsKC2ipJ8i0dMdbF, (RailPredictiveBackState) this.LmRsXqw7MM, this.bXfekG2toe4hHTjvqYy9Yn, (GraphicsLayerScope) argument);
        }
    }
}
