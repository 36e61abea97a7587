/*
 * Captures the arguments of ButtonStylesKt.StrokedIconSlotButton, including a stroke width, and
 * makes that call again whenever it is invoked with a Composer and an Integer. There is a single
 * target, so no mode field is needed and leading and trailing keep their ComposableLambda type.
 * Each invoke passes every stored value straight through and returns Unit.INSTANCE.
 */
package com.fenbenix.chevron.utils.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonStyleComposable implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final PaddingValues contentPadding;
    public final RoundedCornerShape shape;
    public final float elevation;
    public final ButtonColors colors;
    public final String text;
    public final int lines;
    public final TextStyle textStyle;
    public final ComposableLambda leading;
    public final ComposableLambda trailing;
    /**
     * Only this holder carries a stroke width; it sits between trailing and checked in both the
     * constructor and the call.
     */
    public final float strokeWidth;
    public final boolean checked;
    public final Function1 onClick;
    /**
     * Stored as given; invoke derives new masks from them on each call instead of changing these
     * final fields.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaults;

    public ButtonStyleComposable(
            Modifier modifier, boolean enabled, PaddingValues contentPadding,
            RoundedCornerShape shape, float elevation, ButtonColors colors, String text,
            int lines, TextStyle textStyle, ComposableLambda leading,
            ComposableLambda trailing, float strokeWidth, boolean checked,
            Function1 onClick, int changedFlags, int changedFlags1, int defaults
    ) {

        this.modifier = modifier;
        this.enabled = enabled;
        this.contentPadding = contentPadding;
        this.shape = shape;
        this.elevation = elevation;
        this.colors = colors;
        this.text = text;
        this.lines = lines;
        this.textStyle = textStyle;
        this.leading = leading;
        this.trailing = trailing;
        this.strokeWidth = strokeWidth;
        this.checked = checked;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The lowest bit is forced on in the first mask only, so a stored 0 becomes 1 before
        // updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changedFlags1);
        ButtonStylesKt.StrokedIconSlotButton(modifier, enabled, contentPadding, shape, elevation, colors, text, lines, textStyle, leading, trailing, strokeWidth, checked, onClick, composer, updateChangedFlags, updateChangedFlags1, defaults);
        return Unit.INSTANCE;
    }
}
