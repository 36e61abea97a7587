/*
 * Compose restart lambda for the store locator bottom sheet. When invoked with a Composer, it
 * re-calls one of four views chosen by caseIndex, giving each the stored modifier, the onClick
 * callback and the changed flags with the force bit ORed in. Index 0 is the
 * location-not-recognized view, 1 the no-stations view and 2 the use-current-location view.
 */
package com.fenbenix.chevron.feature.storelocator.main.bottomsheet.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.fenbenix.chevron.utils.compose.CommonViewsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StoreLocatorBottomSheetComposable implements Function2 {
    public final int caseIndex;
    /**
     * Typed as Modifier.Companion, so only the empty modifier can be held here, not a chained one.
     */
    public final Modifier.Companion modifier;
    public final int changed;
    public final Function0 onClick;

    /**
     * Parameter order (modifier, callback, changed, index) differs from field order; callers must
     * follow the parameter list.
     */
    public StoreLocatorBottomSheetComposable(Modifier.Companion companion, Function0 function0, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.modifier = companion;
        this.onClick = function0;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.caseIndex;
        Function0 function0 = this.onClick;
        Modifier.Companion companion = this.modifier;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (i) {
            case 0:
                StoreLocatorBottomSheetLocationNotRecognizedViewKt.StoreLocatorBottomSheetLocationNotRecognizedView(companion, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                StoreLocatorBottomSheetNoStationsViewKt.StoreLocatorBottomSheetNoStationsView(companion, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                StoreLocatorBottomSheetUseCurrentLocationViewKt.StoreLocatorBottomSheetUseCurrentLocationView(companion, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Any other index falls back to CommonActionView.
            default:
                CommonViewsKt.CommonActionView(companion, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
