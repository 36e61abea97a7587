/*
 * Packs three captured objects and a boolean into a one-argument function. On invoke it casts them
 * back to concrete types, and kind routes the call to one of three static functions: a
 * selection-handle helper given a ContentDrawScope, a ModalBottomSheetState.Companion method given
 * a ModalBottomSheetValue, or a WideNavigationRailKt helper given a GraphicsLayerScope. The
 * objects stored for a kind must match the casts in that kind's branch, or invoke throws
 * ClassCastException.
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

public final class I40DgnAw157htliu implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ boolean flag;
    public final /* synthetic */ Object secondary;
    public final /* synthetic */ Object target;
    public final /* synthetic */ Object extra;

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                return AndroidSelectionHandles_androidKt.o7govqpSSYGTb9psNAEaKRtSf((Function0)this.target, this.flag, (ImageBitmap)this.secondary, (ColorFilter)this.extra, (ContentDrawScope)object);
            }
            case 1: {
                return ((ModalBottomSheetState.Companion) null).oqAr8IszlWkfPkEb((ModalBottomSheetValue)object, (Density)this.target, (Function1)this.secondary, (AnimationSpec)this.extra, this.flag);
            }
        }
        // Reached for kind 2 and for any value other than 0 or 1, with target, secondary and extra
        // read as Animatable, rail state and predictive-back state.
        return WideNavigationRailKt.QhPqorjKEnWeZCTyt43H51sWMnv((Animatable)this.target, (ModalWideNavigationRailState)this.secondary, (RailPredictiveBackState)this.extra, this.flag, (GraphicsLayerScope)object);
    }

    /**
     * A general constructor: the caller picks the kind and must pass objects whose types match
     * that branch's casts.
     */
    public /* synthetic */ I40DgnAw157htliu(int n, Object object, Object object2, Object object3, boolean bl) {
        this.kind = n;
        this.target = object;
        this.secondary = object2;
        this.extra = object3;
        this.flag = bl;
    }

    /**
     * A shortcut for kind 0 that stores the draw callback as target and the bitmap and color
     * filter as secondary and extra, matching the casts in case 0.
     */
    public /* synthetic */ I40DgnAw157htliu(Function0 function0, boolean bl, ImageBitmap imageBitmap, ColorFilter colorFilter) {
        this.kind = 0;
        this.target = function0;
        this.flag = bl;
        this.secondary = imageBitmap;
        this.extra = colorFilter;
    }
}
