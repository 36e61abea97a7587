/*
 * Holds the arguments of one styled button call and replays them later as a Compose function of a
 * Composer and an int. Each constructor fixes the selector: the one taking two Integer icon ids
 * sets 1, and the one taking two Function2 slots sets 0. firstContent and secondContent are typed
 * Object so one pair of fields can hold either kind. invoke casts them back according to the
 * selector before calling ButtonWithSlots or ButtonWithIcons with every captured value.
 */
package com.fenbenix.chevron.utils.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonStyleLambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final PaddingValues contentPadding;
    public final Shape shape;
    public final float elevation;
    public final ButtonColors colors;
    public final String label;
    public final int styleIndex;
    public final TextStyle textStyle;
    /**
     * Holds the leading icon id when selector is 1, or the first Function2 slot when selector is
     * 0; secondContent holds the matching second value.
     */
    public final Object firstContent;
    public final Object secondContent;
    public final boolean checked;
    public final Function1 onClick;
    public final int changedFlags;
    public final int changedFlags2;
    public final int extraFlags;
    // 0: slot content button, otherwise icon resource button
    public final int selector;

    /**
     * Icon-id variant: it takes the elevation before the colors and stores num and num2 as the two
     * content values.
     */
    public ButtonStyleLambda(Modifier modifier, boolean z, PaddingValues paddingValues, Shape shape, float f, ButtonColors buttonColors, String str, int i, TextStyle textStyle, Integer num, Integer num2, boolean z2, Function1 function1, int i2, int i3, int i4) {
        this.selector = 1;
        this.modifier = modifier;
        this.enabled = z;
        this.contentPadding = paddingValues;
        this.shape = shape;
        this.elevation = f;
        this.colors = buttonColors;
        this.label = str;
        this.styleIndex = i;
        this.textStyle = textStyle;
        this.firstContent = num;
        this.secondContent = num2;
        this.checked = z2;
        this.onClick = function1;
        this.changedFlags = i2;
        this.changedFlags2 = i3;
        this.extraFlags = i4;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                // These casts rely on the constructor having set a selector that matches what it
                // stored: a Function2 pair here and an Integer pair in the default branch.
                Function2 function2 = (Function2) this.firstContent;
                Function2 function22 = (Function2) this.secondContent;
                ((Number) obj2).intValue();
                // Unlike ButtonLambda, both flag words go through updateChangedFlags here. Only
                // the first also gets bit 0 set, and extraFlags is passed unchanged.
                ButtonStylesKt.ButtonWithSlots(this.modifier, this.enabled, this.contentPadding, this.shape, this.label, function2, function22, this.elevation, this.styleIndex, this.colors, this.textStyle, this.checked, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), this.extraFlags);
                return Unit.INSTANCE;
            default:
                Integer num = (Integer) this.firstContent;
                Integer num2 = (Integer) this.secondContent;
                ((Number) obj2).intValue();
                // The argument order here differs from ButtonWithSlots: elevation comes right
                // after shape and colors before the label, matching the icon-id constructor's
                // parameter order.
                ButtonStylesKt.ButtonWithIcons(this.modifier, this.enabled, this.contentPadding, this.shape, this.elevation, this.colors, this.label, this.styleIndex, this.textStyle, num, num2, this.checked, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), this.extraFlags);
                return Unit.INSTANCE;
        }
    }

    public ButtonStyleLambda(Modifier modifier, boolean z, PaddingValues paddingValues, Shape shape, String str, Function2 function2, Function2 function22, float f, int i, ButtonColors buttonColors, TextStyle textStyle, boolean z2, Function1 function1, int i2, int i3, int i4) {
        this.selector = 0;
        this.modifier = modifier;
        this.enabled = z;
        this.contentPadding = paddingValues;
        this.shape = shape;
        this.label = str;
        this.firstContent = function2;
        this.secondContent = function22;
        this.elevation = f;
        this.styleIndex = i;
        this.colors = buttonColors;
        this.textStyle = textStyle;
        this.checked = z2;
        this.onClick = function1;
        this.changedFlags = i2;
        this.changedFlags2 = i3;
        this.extraFlags = i4;
    }
}
