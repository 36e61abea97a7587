/*
 * Replays one of two onboarding screens that share one signature: a state flow, an interaction
 * handler, the Composer and a changed mask. The kind picks the screen. Both branches compute the
 * changed mask the same way and pass the same flow and handler. No default mask is stored, because
 * neither call takes one.
 */
package com.fenbenix.chevron.feature.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenbenix.chevron.feature.pay.achterms.AchTermsAndConditionsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class OnboardingPermissionsOrTermsContent implements Function2 {
    // 0 shows the permissions prompt, anything else the ACH terms screen
    public final int $kind;
    public final MutableStateFlow $stateFlow;
    public final Function1 $onInteraction;
    public final int $$changed;

    /**
     * The parameter order differs from the field order: i is the changed mask and i2 the kind, so
     * (flow, handler, changed, 0) builds the permissions prompt.
     */
    public OnboardingPermissionsOrTermsContent(MutableStateFlow stateFlow, Function1 function1, int i, int i2) {
        this.$kind = i2;
        this.$stateFlow = stateFlow;
        this.$onInteraction = function1;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (this.$kind) {
            case 0:
                {
                    // Setting bit 1 forces the replayed call to recompose instead of skipping it;
                    // the default branch repeats this step.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    PermissionsPromptScreenKt.PermissionsPromptScreen(this.$stateFlow,
                            this.$onInteraction, (Composer) composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    // The terms screen gets the same flow object as the permissions prompt, so
                    // what one branch renders depends on what was put into that flow.
                    AchTermsAndConditionsScreenKt.AchTermsAndConditionsScreen(this.$stateFlow,
                            this.$onInteraction, (Composer) composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
