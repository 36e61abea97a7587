/*
 * Wraps a callback, a flag and an id as a no-argument function whose invoke() runs one of two
 * actions. With variant 0 it passes the callback a FindNearestStation interaction when the flag is
 * true and an OpenHistory interaction otherwise, each built from the id. With variant 1 it hands
 * the raw id to the callback, but only when the flag is false.
 */
package com.fenbenix.chevron.feature.home.wallet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WalletInteractionAction implements Function0 {
    // Selects the behaviour of invoke(); set by the chosen constructor.
    public final int variant;
    public final Function1 callback;
    public final boolean condition;
    public final String id;

    public WalletInteractionAction(Function1 callback, boolean condition, String id) {
        variant = 0;
        this.callback = callback;
        this.condition = condition;
        this.id = id;
    }

    /**
     * The two constructors differ only in argument order, and that order is how a caller picks
     * variant 1 over variant 0.
     */
    public WalletInteractionAction(boolean condition, Function1 callback, String id) {
        variant = 1;
        this.condition = condition;
        this.callback = callback;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    WalletInteractions interactions = condition
                            ? new WalletInteractions.FindNearestStation(id)
                            : new WalletInteractions.OpenHistory(id);
                    callback.invoke(interactions);
                    return Unit.INSTANCE;
                }
            default:
                // When the flag is true, this branch calls nothing and just returns Unit.
                if (!condition) {
                    callback.invoke(id);
                }
                return Unit.INSTANCE;
        }
    }
}
