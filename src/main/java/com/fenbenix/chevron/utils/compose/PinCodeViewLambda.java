/*
 * Re-runs PinCodeView with exactly the arguments captured at construction, using the composer that
 * Compose supplies when it restarts this scope. Each captured field maps one-to-one onto a
 * PinCodeView parameter in the same order, so adding a parameter means adding a field, a
 * constructor argument and a slot in the call below.
 */
package com.fenbenix.chevron.utils.compose;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PinCodeViewLambda implements Function2 {
    public final Modifier $modifier;
    public final boolean $enabled;
    public final boolean $isPinCodeValid;
    public final int $maxLength;
    public final String $label;
    public final Function1 $onValueChange;
    public final boolean $readOnly;
    public final Function0 $onContinue;
    public final Function0 $onCancel;
    public final KeyboardOptions $keyboardOptions;
    public final KeyboardActions $keyboardActions;
    /**
     * First change mask from the original call. Before the mask is normalized with
     * updateChangedFlags, invoke sets its lowest bit, which marks the restarted call as forced.
     */
    public final int $$changed;
    /**
     * Second change mask, for parameters beyond the first mask's range; it is only normalized and
     * does not get the forced bit.
     */
    public final int $$changed1;
    /**
     * Defaults mask, passed through unchanged so that parameters which used their defaults keep
     * using them on restart.
     */
    public final int $$default;

    public PinCodeViewLambda(Modifier modifier, boolean enabled, boolean isPinCodeValid, int maxLength, String label, Function1 onValueChange, boolean readOnly, Function0 onContinue, Function0 onCancel, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, int changed, int changed1, int defaults) {
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$isPinCodeValid = isPinCodeValid;
        this.$maxLength = maxLength;
        this.$label = label;
        this.$onValueChange = onValueChange;
        this.$readOnly = readOnly;
        this.$onContinue = onContinue;
        this.$onCancel = onCancel;
        this.$keyboardOptions = keyboardOptions;
        this.$keyboardActions = keyboardActions;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changedArg is ignored; only the captured masks decide what PinCodeView treats as
        // changed.
        PinCodeViewKt.PinCodeView(this.$modifier, this.$enabled, this.$isPinCodeValid, this.$maxLength, this.$label, this.$onValueChange, this.$readOnly, this.$onContinue, this.$onCancel, this.$keyboardOptions, this.$keyboardActions, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
        return Unit.INSTANCE;
    }
}
