/*
 * Holds four state flows, an interaction callback and Compose changed flags so that a composable
 * call can be replayed later as a two-argument function that takes the Composer. The index picks
 * the target. Index 0 renders ReceiptsScreen, and any other index renders PinAuthScreen, with the
 * same stored arguments in both cases. The second invoke argument is ignored, because the flags
 * come from the constructor instead.
 */
package com.fenbenix.chevron.feature.home.account.receipts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenbenix.chevron.feature.security.auth.PinAuthScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class ReceiptsScreenWrapper implements Function2 {
    public final int index;
    public final StateFlow firstFlow;
    public final StateFlow secondFlow;
    public final StateFlow thirdFlow;
    public final StateFlow fourthFlow;
    public final Function1 onInteraction;
    public final int changedFlags;

    public ReceiptsScreenWrapper(StateFlow firstFlow, StateFlow secondFlow, StateFlow thirdFlow, StateFlow fourthFlow,
            Function1 onInteraction, int changedFlags, int index) {
        this.index = index;
        this.firstFlow = firstFlow;
        this.secondFlow = secondFlow;
        this.thirdFlow = thirdFlow;
        this.fourthFlow = fourthFlow;
        this.onInteraction = onInteraction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Only index 0 is special; every other value, including negatives, takes the PinAuthScreen
        // path.
        switch (this.index) {
            case 0:
                // ORing in bit 1 marks the replayed call as forced before updateChangedFlags
                // adjusts the saved flags for the new call site.
                ReceiptsScreenKt.ReceiptsScreen(this.firstFlow, this.secondFlow, this.thirdFlow, this.fourthFlow, this.onInteraction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                PinAuthScreenKt.PinAuthScreen(this.firstFlow, this.secondFlow, this.thirdFlow, this.fourthFlow, this.onInteraction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
