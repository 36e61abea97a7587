/*
 * Bundles the arguments of one of seven composable screens or item views so they can be replayed
 * later as a Function2 of a Composer and an Integer. Four generic slots, $primary, $secondary,
 * $flag and $action, hold whatever each target needs. $classId is fixed at construction and
 * decides, in invoke, which target is called and how the slots are cast. Each call forwards the
 * captured $changed with its lowest bit set through updateChangedFlags and returns Unit.
 */
package com.fenbenix.chevron.feature.inbox;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.fenbenix.chevron.feature.offers.restricted.RestrictedOffersEnrollmentScreenKt;
import com.fenbenix.chevron.feature.offers.restricted.verification.age.AgeVerificationScreenKt;
import com.fenbenix.chevron.feature.offers.restricted.verification.identity.IdentityVerificationScreenKt;
import com.fenbenix.chevron.feature.pay.commonviews.GroceryRewardsViewKt;
import com.fenbenix.chevron.feature.pay.commonviews.loyalty.LoyaltyBurnViewKt;
import com.fenbenix.chevron.feature.pay.fueling.carwash.CarWashItemViewKt;
import com.fenbenix.chevron.model.CarWash;
import com.fenbenix.chevron.model.LoyaltyState;
import com.fenbenix.chevron.model.RewardsAccount;
import com.fenbenix.chevron.model.agerestricted.IdentityVerificationAnswer;
import com.fenbenix.chevron.utils.compose.textfield.TextFieldHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InboxItemComposableLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 through 5 name specific targets, and any other value, 6
     * included, reaches LoyaltyBurnView.
     */
    public final int $classId;
    public final Object $secondary;
    /**
     * Slot types depend on $classId: id 0 keeps a String in both $primary and $secondary, id 1
     * keeps the String in $primary and the Modifier in $secondary, and every other id keeps the
     * Modifier in $primary.
     */
    public final Object $primary;
    public final boolean $flag;
    /**
     * Usually a Function0 or Function1, but for $classId 2 it holds a Compose State instead.
     */
    public final Object $action;
    public final int $changed;

    /**
     * Fixes $classId at 1 and stores the Modifier in $secondary and the String in $primary, the
     * crossed layout that case 1 reads back.
     */
    public InboxItemComposableLambda(Modifier modifier, String str, boolean z, Function0 function0, int i) {
        this.$classId = 1;
        this.$secondary = modifier;
        this.$primary = str;
        this.$flag = z;
        this.$action = function0;
        this.$changed = i;
    }

    /**
     * Fixes $classId at 4. The Modifier goes to $primary and the RewardsAccount to $secondary,
     * matching case 4 of invoke.
     */
    public InboxItemComposableLambda(Modifier modifier, boolean z, RewardsAccount rewardsAccount, Function1 function1, int i) {
        this.$classId = 4;
        this.$primary = modifier;
        this.$flag = z;
        this.$secondary = rewardsAccount;
        this.$action = function1;
        this.$changed = i;
    }

    /**
     * General form for the other ids. The caller must pass objects whose types match the casts of
     * the chosen case; for id 5 that is a Modifier, a CarWash and a Function1. Otherwise invoke
     * throws ClassCastException. $changed comes before $classId in the arguments.
     */
    public InboxItemComposableLambda(Object obj, Object obj2, boolean z, Object obj3, int i, int i2) {
        this.$classId = i2;
        this.$primary = obj;
        this.$secondary = obj2;
        this.$flag = z;
        this.$action = obj3;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                String str = (String) this.$primary;
                String str2 = (String) this.$secondary;
                Function0 function0 = (Function0) this.$action;
                // For a stored $changed of 6, this passes updateChangedFlags(7).
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                boolean z = this.$flag;
                // Both string slots are passed first, followed by $flag and then the action.
                MessageCenterMessageItemViewKt.MessageCenterMessageItemView(str, str2, z, function0, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Modifier modifier = (Modifier) this.$secondary;
                String str3 = (String) this.$primary;
                boolean z2 = this.$flag;
                Function0 function03 = (Function0) this.$action;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                RestrictedOffersEnrollmentScreenKt.RestrictedOffersEnrollmentScreen(modifier, str3, z2, function03, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Modifier modifier2 = (Modifier) this.$primary;
                TextFieldHandler textFieldHandler = (TextFieldHandler) this.$secondary;
                // Here $action is cast to State, not to a function, so this id must have been
                // built with a State in that slot.
                State state = (State) this.$action;
                AgeVerificationScreenKt.AgeVerificationScreen(modifier2, textFieldHandler, this.$flag, state, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 3:
                Modifier modifier3 = (Modifier) this.$primary;
                IdentityVerificationAnswer identityVerificationAnswer = (IdentityVerificationAnswer) this.$secondary;
                Function0 function05 = (Function0) this.$action;
                IdentityVerificationScreenKt.IdentityVerificationScreen(modifier3, identityVerificationAnswer, this.$flag, function05, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 4:
                Modifier modifier4 = (Modifier) this.$primary;
                RewardsAccount rewardsAccount = (RewardsAccount) this.$secondary;
                Function1 function1 = (Function1) this.$action;
                // Unlike the neighbouring cases, $flag is passed before the RewardsAccount in this
                // call.
                GroceryRewardsViewKt.GroceryRewardsView(modifier4, this.$flag, rewardsAccount, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 5:
                Modifier modifier5 = (Modifier) this.$primary;
                CarWash carWash = (CarWash) this.$secondary;
                Function1 function12 = (Function1) this.$action;
                CarWashItemViewKt.CarWashItemView(modifier5, carWash, this.$flag, function12, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            // Catches 6 and any id not listed above, negative ones included.
            default:
                Modifier modifier6 = (Modifier) this.$primary;
                LoyaltyState loyaltyState = (LoyaltyState) this.$secondary;
                Function1 function13 = (Function1) this.$action;
                LoyaltyBurnViewKt.LoyaltyBurnView(modifier6, loyaltyState, this.$flag, function13, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
