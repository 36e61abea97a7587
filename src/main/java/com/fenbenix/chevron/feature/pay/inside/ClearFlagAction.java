/*
 * A no-argument action that sets a Compose boolean state to false on every call, so anything
 * reading that state recomposes with the flag cleared.
 */
package com.fenbenix.chevron.feature.pay.inside;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFlagAction implements Function0 {
    public final MutableState $flagState;

    public ClearFlagAction(MutableState mutableState) {
        this.$flagState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$flagState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
