/*
 * Renders either the home navigation pay buttons or the chat input, fixed by a variant chosen at
 * construction. The same modifier, pulse state, state flow and interaction callback are handed to
 * whichever view is drawn. Compose calls it with a composer and an integer, and the integer is
 * ignored in favour of the stored change flags.
 */
package com.fenbenix.chevron.feature.home.main.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.fenbenix.chevron.feature.home.account.help.chat.view.ChatInputViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class HomeNavigationPayOrChatContent implements Function2 {
    // 0 renders the pay buttons, any other value the chat input
    public final int variant;
    public final int changed;
    public final Modifier modifier;
    public final Function1 onInteraction;
    public final State pulseState;
    public final StateFlow stateFlow;

    /**
     * Mind the trailing ints: i is the stored change flags and i2 the variant, the reverse of the
     * field order above.
     */
    public HomeNavigationPayOrChatContent(Modifier modifier, State state, StateFlow stateFlow, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.modifier = modifier;
        this.pulseState = state;
        this.stateFlow = stateFlow;
        this.onInteraction = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        switch (this.variant) {
            case 0:
                // Setting the lowest bit of the stored flags before updateChangedFlags adjusts
                // them ensures the call is made with the flags recomputed for this pass, not the
                // raw captured value.
                HomeNavigationPayButtonsViewKt.HomeNavigationPayButtonsView(this.modifier, this.pulseState, this.stateFlow, this.onInteraction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // Any variant other than 0, including negatives, reaches this branch and shows the
                // chat input.
                Composer composer2 = (Composer) composer;
                ChatInputViewKt.ChatInputView(this.modifier, this.pulseState, this.stateFlow, this.onInteraction, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
