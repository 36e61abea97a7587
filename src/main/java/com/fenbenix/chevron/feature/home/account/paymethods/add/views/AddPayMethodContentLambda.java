/*
 * Renders one of six composables, chosen by kind, each taking only a modifier, a Composer and
 * changed flags. Kinds 0 to 4 draw the Google Pay add view, the home navigation loading indicator,
 * the empty inbox, the no-stations pager item and a loading view; any other kind draws a
 * placeholder. The modifier and flags are captured at construction and reused on each invoke, so
 * every call draws with the same inputs.
 */
package com.fenbenix.chevron.feature.home.account.paymethods.add.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.fenbenix.chevron.feature.home.main.navigation.HomeNavigationLoadingIndicatorViewKt;
import com.fenbenix.chevron.feature.inbox.MessageCenterEmptyInboxViewKt;
import com.fenbenix.chevron.feature.storelocator.main.content.pager.StoreLocatorPagerItemNoStationsViewKt;
import com.fenbenix.chevron.utils.compose.CommonViewsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddPayMethodContentLambda implements Function2 {
    // Selects which composable invoke() renders.
    public final int kind;
    public final Modifier.Companion modifier;
    /**
     * Changed flags captured when this lambda was built; each branch sets their low bit before
     * passing them on.
     */
    public final int changed;

    public AddPayMethodContentLambda(Modifier.Companion modifier, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Bit 0 is ORed in before updateChangedFlags. For example, captured flags of 0
                // become 1 and 6 become 7; a value that already has bit 0 set is unchanged.
                AddPayMethodGPayViewKt.Content(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                HomeNavigationLoadingIndicatorViewKt.Content(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                MessageCenterEmptyInboxViewKt.Content(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                StoreLocatorPagerItemNoStationsViewKt.Content(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                CommonViewsKt.Loading(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Kind 5 and any value outside 0 to 4, negative ones included, render the placeholder.
            default:
                CommonViewsKt.Placeholder(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
