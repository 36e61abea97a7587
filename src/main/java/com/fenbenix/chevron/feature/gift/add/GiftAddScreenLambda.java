/*
 * Restarts one of three Compose screens with state captured at construction: gift card add, credit
 * card add or identity verification. When invoked with a Composer and an Integer, it refreshes the
 * stored changed flags and passes them to the screen the variant picks, together with the
 * callback, one MutableStateFlow and two StateFlows. The five-argument constructor always yields
 * the identity verification variant, while the six-argument one takes the variant explicitly.
 */
package com.fenbenix.chevron.feature.gift.add;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenbenix.chevron.feature.home.account.card.add.AddCreditCardScreenKt;
import com.fenbenix.chevron.feature.offers.restricted.verification.identity.IdentityVerificationScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class GiftAddScreenLambda implements Function2 {
    // Selects which screen is recomposed: 0 gift card, 1 credit card, anything else identity verification
    public final int variant;
    /**
     * Changed-flag bits captured at construction; invoke ORs in bit 0 and normalizes them with
     * updateChangedFlags before each call.
     */
    public final int $$changed;
    /**
     * Typed Object but both constructors only ever assign a StateFlow, so the casts in invoke
     * always succeed.
     */
    public final Object $flow;
    public final Object $secondFlow;
    public final Function1 $onAction;
    /**
     * Handed to every screen as its fourth argument, the one mutable flow.
     */
    public final MutableStateFlow $stateFlow;

    /**
     * Fixes the variant at 2, which hits the default branch, so this form always recomposes
     * IdentityVerificationScreen; its MutableStateFlow comes first, unlike the other constructor.
     */
    public GiftAddScreenLambda(MutableStateFlow mutableStateFlow, StateFlow stateFlow, StateFlow stateFlow2, Function1 function1, int i) {
        this.variant = 2;
        this.$stateFlow = mutableStateFlow;
        this.$flow = stateFlow;
        this.$secondFlow = stateFlow2;
        this.$onAction = function1;
        this.$$changed = i;
    }

    /**
     * i is the changed-flag mask and i2 the variant; swapping the two ints silently picks another
     * screen or passes wrong flags.
     */
    public GiftAddScreenLambda(StateFlow stateFlow, StateFlow stateFlow2, MutableStateFlow mutableStateFlow, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.$flow = stateFlow;
        this.$secondFlow = stateFlow2;
        this.$stateFlow = mutableStateFlow;
        this.$onAction = function1;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The Integer argument is otherwise unused; getClass() on it makes a null there
                // throw NullPointerException.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is forced on before normalization: a captured value of 0 becomes 1 and 6
                // becomes 7, while 5 stays 5 since its bit 0 is already set.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                Object stateFlow = this.$flow;
                Object stateFlow2 = this.$secondFlow;
                MutableStateFlow mutableStateFlow = this.$stateFlow;
                // Flags, composer, callback, mutable flow, then the two state flows: all three
                // branches share this order, so each screen must keep that signature.
                AddGiftCardScreenKt.AddGiftCardScreen(updateChangedFlags, composer, this.$onAction, mutableStateFlow, (StateFlow) stateFlow, (StateFlow) stateFlow2);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                Object stateFlow3 = this.$flow;
                Object stateFlow4 = this.$secondFlow;
                MutableStateFlow mutableStateFlow2 = this.$stateFlow;
                AddCreditCardScreenKt.AddCreditCardScreen(updateChangedFlags2, composer2, this.$onAction, mutableStateFlow2, (StateFlow) stateFlow3, (StateFlow) stateFlow4);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                Object stateFlow5 = this.$flow;
                Object stateFlow6 = this.$secondFlow;
                MutableStateFlow mutableStateFlow3 = this.$stateFlow;
                IdentityVerificationScreenKt.IdentityVerificationScreen(updateChangedFlags3, composer3, this.$onAction, mutableStateFlow3, (StateFlow) stateFlow5, (StateFlow) stateFlow6);
                return Unit.INSTANCE;
        }
    }
}
