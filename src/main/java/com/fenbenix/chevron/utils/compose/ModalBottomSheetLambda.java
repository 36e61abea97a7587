/*
 * Captures the arguments of an EmbeddedModalBottomSheet call (visibility, full-screen choice,
 * dismiss callback and sheet content) and replays them when invoked with a Composer and an int.
 */
package com.fenbenix.chevron.utils.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModalBottomSheetLambda implements Function2 {
    public final boolean visible;
    public final boolean fullScreen;
    public final Function0 onDismiss;
    public final Function2 sheetContent;
    public final int changedFlags;
    public final int changedFlags2;

    public ModalBottomSheetLambda(boolean z, boolean z2, Function0 function0, Function2 function2, int i, int i2) {
        this.visible = z;
        this.fullScreen = z2;
        this.onDismiss = function0;
        this.sheetContent = function2;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }

    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Sets bit 0 of changedFlags before updateChangedFlags and passes changedFlags2 unchanged,
        // so a replay sees the captured flags with that bit forced on.
        EmbeddedModalBottomSheetKt.EmbeddedModalBottomSheet(this.visible, this.fullScreen, this.onDismiss, this.sheetContent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
        return Unit.INSTANCE;
    }
}
