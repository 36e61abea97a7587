/*
 * Holds one Modifier, one StateFlow and a saved changed mask so that a composable call can be
 * replayed later on a Composer that is supplied at that point. The $classId given at construction
 * picks the target. 0 calls HomeWalletContainerViewKt.Iz4u2nbNWHfhe, and 1, 2 and any other value
 * call three different functions of AgeVerificationScreenKt. Every branch passes the same stored
 * modifier and flow.
 */
package com.fenbenix.chevron.feature.home.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.fenbenix.chevron.feature.offers.restricted.verification.age.AgeVerificationScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class ScreenContentLambda implements Function2 {
    /**
     * Changed mask captured when the object is built, and replayed on every invoke.
     */
    public final int $$changed;
    public final Object $errorStateFlow;
    public final Modifier $modifier;
    /**
     * Branch selector for invoke. Only 0, 1 and 2 have their own cases, so every other value
     * reaches the default branch.
     */
    public final int $classId;

    /**
     * The mask is the third argument and the selector the last. For example, new
     * ScreenContentLambda(m, flow, 6, 1) stores $$changed = 6 and routes to gbqJ2Qw5vQzXm8sV6pHL9.
     */
    public ScreenContentLambda(Modifier modifier, StateFlow stateFlow, int i, int i2) {
        this.$classId = i2;
        this.$modifier = modifier;
        this.$errorStateFlow = stateFlow;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // OR-ing in 1 sets the lowest bit of the saved mask before updateChangedFlags
                // processes it. A stored 6 is handed over as 7, and a mask that already has that
                // bit, such as 7, is unchanged.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                HomeWalletContainerViewKt.Iz4u2nbNWHfhe(this.$modifier, (StateFlow) this.$errorStateFlow, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AgeVerificationScreenKt.gbqJ2Qw5vQzXm8sV6pHL9(this.$modifier, (StateFlow) this.$errorStateFlow, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AgeVerificationScreenKt.jNKVK049X2aRq8M2P(this.$modifier, (StateFlow) this.$errorStateFlow, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            // Catches selector 3 and also any unexpected selector, so invoke always calls one of
            // the four functions.
            default:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AgeVerificationScreenKt.pvmuvgGXJiSWq2ZBAVc(this.$modifier, (StateFlow) this.$errorStateFlow, composer4, updateChangedFlags4);
                return Unit.INSTANCE;
        }
    }
}
