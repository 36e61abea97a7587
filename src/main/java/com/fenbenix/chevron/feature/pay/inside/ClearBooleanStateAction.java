/*
 * Wraps a Compose mutable state so that invoking it stores Boolean false and returns Unit,
 * clearing a flag from a callback.
 */
package com.fenbenix.chevron.feature.pay.inside;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearBooleanStateAction implements Function0 {
    public final MutableState state;

    public ClearBooleanStateAction(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
