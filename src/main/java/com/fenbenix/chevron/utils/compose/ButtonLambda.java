/*
 * Captures every argument of a primary or secondary button call so the Compose runtime can run
 * that call again later as a function of a Composer and an int. The constructor stores the values
 * unchanged. invoke replays them into PrimaryButton when selector is 0 and into SecondaryButton
 * for any other selector, returning Unit.
 */
package com.fenbenix.chevron.utils.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final String label;
    public final int styleIndex;
    public final Integer leadingIconResId;
    public final Integer trailingIconResId;
    public final boolean selected;
    public final Function1 onClick;
    public final int changedFlags;
    public final int changedFlags2;
    // selects which button composable is invoked
    public final int selector;

    public ButtonLambda(Modifier modifier, boolean z, String str, int i, Integer num, Integer num2, boolean z2, Function1 function1, int i2, int i3, int i4) {
        this.selector = i4;
        this.modifier = modifier;
        this.enabled = z;
        this.label = str;
        this.styleIndex = i;
        this.leadingIconResId = num;
        this.trailingIconResId = num2;
        this.selected = z2;
        this.onClick = function1;
        this.changedFlags = i2;
        this.changedFlags2 = i3;
    }

    /**
     * The first argument is cast to Composer and the second to Number, so passing anything else
     * fails with ClassCastException.
     */
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                ((Number) obj2).intValue();
                // The stored changedFlags get bit 0 set before going through updateChangedFlags,
                // while changedFlags2 is passed as stored; for example, flags of 4 become 5 before
                // that call.
                ButtonStylesKt.PrimaryButton(this.modifier, this.enabled, this.label, this.styleIndex, this.leadingIconResId, this.trailingIconResId, this.selected, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                ButtonStylesKt.SecondaryButton(this.modifier, this.enabled, this.label, this.styleIndex, this.leadingIconResId, this.trailingIconResId, this.selected, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
