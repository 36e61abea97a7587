/*
 * Adapts a no-argument callback to a one-argument interaction handler: invoke picks a singleton
 * ProductPreferencesInteraction by the variant index, passes it to onInteraction and returns Unit.
 * The variant is fixed at construction, so each instance sends the same interaction on every call.
 */
package com.fenbenix.chevron.feature.offers.restricted.preferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Sends one fixed ProductPreferencesInteraction, chosen by variant, to the interaction callback.
public final class ProductPreferencesInteractionLambda implements Function0 {
    /**
     * Values 0 through 8 select their own case; any other value, negative or above 8, falls to the
     * SubmitSsn branch.
     */
    public final int variant;
    /**
     * Receives the chosen interaction object; its return value is ignored, and invoke always
     * yields Unit.
     */
    public final Function1 onInteraction;

    /**
     * The callback comes first and the variant second, the reverse of the field order.
     */
    public ProductPreferencesInteractionLambda(Function1 function1, int i) {
        this.variant = i;
        this.onInteraction = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // For example, variant 4 sends ToggleAlcohol.INSTANCE, and variant 7 sends
        // AskAddress.INSTANCE.
        switch (this.variant) {
            case 0:
                ProductPreferencesInteraction.Back back = ProductPreferencesInteraction.Back.INSTANCE;
                this.onInteraction.invoke(back);
                return Unit.INSTANCE;
            case 1:
                ProductPreferencesInteraction.DismissMoreDataDialog dismissMoreDataDialog = ProductPreferencesInteraction.DismissMoreDataDialog.INSTANCE;
                this.onInteraction.invoke(dismissMoreDataDialog);
                return Unit.INSTANCE;
            case 2:
                ProductPreferencesInteraction.DismissAddressDialog dismissAddressDialog = ProductPreferencesInteraction.DismissAddressDialog.INSTANCE;
                this.onInteraction.invoke(dismissAddressDialog);
                return Unit.INSTANCE;
            case 3:
                ProductPreferencesInteraction.DismissSsnDialog dismissSsnDialog = ProductPreferencesInteraction.DismissSsnDialog.INSTANCE;
                this.onInteraction.invoke(dismissSsnDialog);
                return Unit.INSTANCE;
            case 4:
                ProductPreferencesInteraction.ToggleAlcohol toggleAlcohol = ProductPreferencesInteraction.ToggleAlcohol.INSTANCE;
                this.onInteraction.invoke(toggleAlcohol);
                return Unit.INSTANCE;
            case 5:
                ProductPreferencesInteraction.ToggleTobacco toggleTobacco = ProductPreferencesInteraction.ToggleTobacco.INSTANCE;
                this.onInteraction.invoke(toggleTobacco);
                return Unit.INSTANCE;
            case 6:
                ProductPreferencesInteraction.AskSsn askSsn = ProductPreferencesInteraction.AskSsn.INSTANCE;
                this.onInteraction.invoke(askSsn);
                return Unit.INSTANCE;
            case 7:
                ProductPreferencesInteraction.AskAddress askAddress = ProductPreferencesInteraction.AskAddress.INSTANCE;
                this.onInteraction.invoke(askAddress);
                return Unit.INSTANCE;
            case 8:
                ProductPreferencesInteraction.SubmitAddress submitAddress = ProductPreferencesInteraction.SubmitAddress.INSTANCE;
                this.onInteraction.invoke(submitAddress);
                return Unit.INSTANCE;
            // Reached for every variant outside 0..8, so both 9 and -1 send SubmitSsn.INSTANCE.
            default:
                ProductPreferencesInteraction.SubmitSsn submitSsn = ProductPreferencesInteraction.SubmitSsn.INSTANCE;
                this.onInteraction.invoke(submitSsn);
                return Unit.INSTANCE;
        }
    }
}
