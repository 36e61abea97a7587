/*
 * Calls StyledButton again with the modifier, enabled flag, text, style, optional icon and action
 * captured at construction, using the composer passed to invoke.
 */
package com.fenbenix.chevron.utils.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposition entry for the styled button composable. */
public final class ButtonStyleContent implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final int text;
    public final int style;
    /**
     * Boxed and possibly null; it is passed on without unboxing.
     */
    public final Integer icon;
    public final Function1 onAction;
    public final int changed;
    public final int defaults;

    public ButtonStyleContent(Modifier modifier, boolean enabled, int text, int style, Integer icon,
            Function1 onAction, int changed, int defaults) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.text = text;
        this.style = style;
        this.icon = icon;
        this.onAction = onAction;
        this.changed = changed;
        // Passed on unchanged as the last StyledButton argument.
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // changed | 1 sets the lowest bit, so 2 becomes 3, before updateChangedFlags; the second
        // invoke argument is ignored.
        ButtonStylesKt.StyledButton(modifier, enabled, text, style, icon, onAction, (Composer) p0,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
