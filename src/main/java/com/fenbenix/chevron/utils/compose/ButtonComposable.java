/*
 * Holds every argument of a button call so that call can be made again with a fresh Composer,
 * acting as a two-argument Kotlin function that receives the Composer and an Integer. The
 * constructor used picks the target. Integer leading and trailing values lead to
 * ButtonStylesKt.IconResButton, and composable lambdas lead to IconSlotButton. The mode field is
 * fixed at construction and tells invoke which call to make and how to cast the shared leading and
 * trailing fields back. Each invoke returns Unit.INSTANCE and keeps no state between calls.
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

public final class ButtonComposable implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final PaddingValues contentPadding;
    public final RoundedCornerShape shape;
    public final float elevation;
    public final ButtonColors colors;
    public final String text;
    public final int lines;
    public final TextStyle textStyle;
    /**
     * Typed as Object so that both constructors can store their own kind of icon here; only the
     * mode field says which cast in invoke is valid.
     */
    public final Object leading;
    public final Object trailing;
    public final boolean checked;
    public final Function1 onClick;
    /**
     * Invoke passes both changed masks through updateChangedFlags on every call, while defaults is
     * passed on as stored.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaults;
    // 0: leading/trailing are Integers, 1: leading/trailing are composable lambdas
    public final int mode;

    /**
     * Sets mode 0; its parameter order differs from the lambda constructor, with elevation and
     * colors coming before text.
     */
    public ButtonComposable(Modifier modifier, boolean enabled, PaddingValues contentPadding,
                            RoundedCornerShape shape, float elevation, ButtonColors colors, String text,
                            int lines, TextStyle textStyle, Integer leading, Integer trailing, boolean checked, Function1 onClick, int changedFlags, int changedFlags1, int defaults) {
        this.mode = 0;

        this.modifier = modifier;
        this.enabled = enabled;
        this.contentPadding = contentPadding;
        this.shape = shape;
        this.elevation = elevation;
        this.colors = colors;
        this.text = text;
        this.lines=lines;
        this.textStyle = textStyle;
        this.leading=leading;
        this.trailing=trailing;
        this.checked = checked;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaults = defaults;
    }

    /**
     * Sets mode 1, so invoke takes the default branch and casts leading and trailing to
     * ComposableLambda; here text, leading and trailing come before elevation, lines and colors.
     */
    public ButtonComposable(Modifier modifier, boolean enabled, PaddingValues contentPadding,
                        RoundedCornerShape shape, String text, ComposableLambda leading ,
                        ComposableLambda trailing , float elevation, int lines, ButtonColors colors,
                        TextStyle textStyle, boolean checked, Function1 onClick, int changedFlags,
                        int changedFlags1, int defaults) {
        this.mode = 1;
        this.modifier = modifier;
        this.enabled = enabled;
        this.contentPadding = contentPadding;
        this.shape = shape;
        this.text = text;
        this.leading = leading;
        this.trailing = trailing;
        this.elevation = elevation;
        this.lines = lines;
        this.colors = colors;
        this.textStyle = textStyle;
        this.checked = checked;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        switch (mode) {
            case 0:
                {
                    ((Integer) o1).getClass();
                    // Only the first mask gets its lowest bit set before updateChangedFlags; for
                    // example, a stored changedFlags of 6 is passed in as 7, while changedFlags1
                    // goes through as stored.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changedFlags1);
                    ButtonStylesKt.IconResButton(modifier, enabled, contentPadding, shape, elevation, colors, text, lines, textStyle, (Integer) leading, (Integer) trailing, checked, onClick, composer, updateChangedFlags, updateChangedFlags1, defaults);
                    return Unit.INSTANCE;
                }
            // Reached for mode 1, the only other value the constructors assign.
            default:
                {
                    ((Integer) o1).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changedFlags1);
                    ButtonStylesKt.IconSlotButton(modifier, enabled, contentPadding, shape, text, (ComposableLambda) leading, (ComposableLambda) trailing, elevation, lines, colors, textStyle, checked, onClick, composer, updateChangedFlags, updateChangedFlags1, defaults);
                    return Unit.INSTANCE;
                }
        }
    }
}
