/*
 * Composable content that draws a text field for a pin code. Each run remembers a focus requester
 * and an input handler built from maxLength and onValueChange. It then builds a
 * PinCodeDecorationBox from the completion and dismiss callbacks, the text, the enabled flag and
 * the error flag. BasicTextField receives the current text, that handler as its change callback,
 * the modifier with the focus requester attached, and the stored single-line and keyboard
 * settings. When Compose reports nothing changed and skipping is allowed, the whole body is
 * skipped.
 */
package com.fenbenix.chevron.utils.compose;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

import com.fenbenix.chevron.feature.home.main.content.carousel.DigitFilterLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PinCodeInputField implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final Function1 onValueChange;
    public final int maxLength;
    public final boolean singleLine;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final Function0 onComplete;
    public final Function0 onDismiss;
    public final boolean enabled;
    public final boolean hasError;

    public PinCodeInputField(Modifier modifier, String text, Function1 onValueChange, int i, boolean z, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, Function0 function0, Function0 function02, boolean z2, boolean z3) {
        this.modifier = modifier;
        this.text = text;
        this.onValueChange = onValueChange;
        this.maxLength = i;
        this.singleLine = z;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.onComplete = function0;
        this.onDismiss = function02;
        this.enabled = z2;
        this.hasError = z3;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body runs unless the low two bits of the changed int equal 2 and the composer agrees
        // to skip. For example, a value of 2 can skip, while 0 or 3 always runs the body.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1442856068, intValue, -1, "com.fenbenix.chevron.utils.compose.PinCodeView.<anonymous> (PinCodeView.kt:48)");
            }
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = androidx.compose.foundation.gSz6QsyJZW0hKsqstzixA10E.wggd78sqSmKKmDBj1cbhKZ(composer);
            }
            FocusRequester focusRequester = (FocusRequester) rememberedValue;
            Modifier modifier2 = this.modifier;
            // A non-short-circuit | is used so both changed calls run every time, keeping the
            // composer's stored comparison values in step with both keys.
            boolean changed = composer.changed((Object) this.onValueChange) | composer.changed(this.maxLength);
            Object rememberedValue2 = composer.rememberedValue();
            // The handler is rebuilt and stored when either key differs from the last composition,
            // or on first composition when nothing is stored yet.
            if (changed || rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = new DigitFilterLambda(this.maxLength, 1, this.onValueChange);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 function1 = (Function1) rememberedValue2;
            // The box is built anew on each run; rememberComposableLambda keeps one lambda
            // instance across recompositions and swaps in this box as its body.
            PinCodeDecorationBox decorationBox = new PinCodeDecorationBox(this.onComplete, this.onDismiss, this.maxLength, this.text, this.enabled, this.hasError);
            PinCodeInputField pinCodeInputField = this;
            BasicTextFieldKt.BasicTextField(this.text, function1, FocusRequesterModifierKt.focusRequester(modifier2, focusRequester), pinCodeInputField.singleLine, false, null, pinCodeInputField.keyboardOptions, pinCodeInputField.keyboardActions, false, 0, 0, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1131128737, true, decorationBox, composer, 54), composer, 0, 196608, 32560);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping reuses the previous output of this group instead of emitting nothing.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
