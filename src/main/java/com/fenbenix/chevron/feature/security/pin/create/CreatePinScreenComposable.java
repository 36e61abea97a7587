/*
 * Acts as a Compose restart callback for CreatePinScreen: it keeps every argument of an earlier
 * call, including the changed flags, and when invoked with a Composer it calls CreatePinScreen
 * again with the same values in the same order, so the screen can recompose on its own.
 */
package com.fenbenix.chevron.feature.security.pin.create;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class CreatePinScreenComposable implements Function2 {

    /**
     * Changed flags of the captured call; invoke sets bit 0x1 and passes them through
     * updateChangedFlags before forwarding them.
     */
    public final int changedBits;
    public final Modifier modifier;
    public final String pin;
    public final String confirmPin;
    public final String title;
    public final StateFlow pinState;
    public final StateFlow confirmState;
    public final FocusRequester focusRequester;
    public final Function1 onSubmit;

    /**
     * Parameter order matches CreatePinScreen's argument order with the flags last; because s, s2
     * and s3 are all String, swapping them would compile yet send the wrong text to the screen.
     */
    public CreatePinScreenComposable(final Modifier modifier, final String s, final String s2, final String s3, final StateFlow stateFlow, final StateFlow stateFlow2, final FocusRequester focusRequester, final Function1 function1, final int i) {
        this.modifier = modifier;
        this.pin = s;
        this.confirmPin = s2;
        this.title = s3;
        this.pinState = stateFlow;
        this.confirmState = stateFlow2;
        this.focusRequester = focusRequester;
        this.onSubmit = function1;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        final Modifier modifier = this.modifier;
        final String pin = this.pin;
        final String confirmPin = this.confirmPin;
        final String title = this.title;
        final StateFlow pinState = this.pinState;
        final StateFlow confirmPinState = this.confirmState;
        final FocusRequester pinFocusRequester = this.focusRequester;
        final Function1 onSubmit = this.onSubmit;
        // Setting bit 0x1 on the stored flags before forwarding means CreatePinScreen does not see
        // the flags exactly as first captured.
        final int j = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1);
        CreatePinScreenKt.CreatePinScreen(modifier, pin, confirmPin, title, pinState, confirmPinState, pinFocusRequester, onSubmit, composer, j);
        return Unit.INSTANCE;
    }
}
