/*
 * Recompose callback that re-invokes one of three screen composables with the two state flows,
 * action callback and changed flags it was built with. Compose calls invoke with the Composer
 * first, and the second argument is ignored. Variant 0 draws the message center, 1 draws the
 * restricted offers enrollment screen, and any other value draws the wheel offer screen.
 */
package com.fenbenix.chevron.feature.inbox;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenbenix.chevron.feature.offers.restricted.RestrictedOffersEnrollmentScreenKt;
import com.fenbenix.chevron.feature.offers.wheel.view.WheelOfferScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class InboxScreenContent implements Function2 {
    // Selects which screen composable is recomposed.
    public final int variant;
    /**
     * Both flows are stored as Object and cast back to StateFlow in invoke; the constructor only
     * accepts StateFlow, so the casts hold.
     */
    public final Object firstFlow;
    public final Object secondFlow;
    public final Function1 onAction;
    public final int changed;

    public InboxScreenContent(StateFlow firstFlow, StateFlow secondFlow, Function1 onAction, int changed, int variant) {
        this.variant = variant;
        this.firstFlow = firstFlow;
        this.secondFlow = secondFlow;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        switch (variant) {
            case 0:
                {
                    // changed | 1 sets the lowest bit, so 6 becomes 7, which Compose treats as a
                    // request to recompose rather than skip; updateChangedFlags then adjusts the
                    // remaining flags before the call.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    MessageCenterScreenKt.MessageCenterScreen((StateFlow) firstFlow, (StateFlow) secondFlow,
                            onAction, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    RestrictedOffersEnrollmentScreenKt.RestrictedOffersEnrollmentScreen((StateFlow) firstFlow,
                            (StateFlow) secondFlow, onAction, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            // Any variant other than 0 and 1 ends up here, so an unexpected value still draws the
            // wheel offer screen.
            default:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    WheelOfferScreenKt.WheelOfferScreen((StateFlow) firstFlow, (StateFlow) secondFlow,
                            onAction, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
