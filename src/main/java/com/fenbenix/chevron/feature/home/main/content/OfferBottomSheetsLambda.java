/*
 * A composable content block, called with a Composer and changed flags, that shows an offer bottom
 * sheet fed by one state flow and one interaction callback. Index 0 shows the offer activation
 * sheet with a remembered InteractionForwarder built with 15. Index 1 shows the successful redeem
 * sheet with the raw callback. Any other index shows the activation sheet with a forwarder built
 * with 29. Each branch first asks the Composer whether it may skip, wraps its work in optional
 * trace events, and otherwise skips to the group end.
 */
package com.fenbenix.chevron.feature.home.main.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.fenbenix.chevron.feature.filter.InteractionForwarder;
import com.fenbenix.chevron.feature.offers.BybeOfferActivationBottomSheetViewKt;
import com.fenbenix.chevron.feature.offers.details.views.OfferDetailsSuccessfulRedeemBottomSheetViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class OfferBottomSheetsLambda implements Function2 {
    public final int index;
    public final StateFlow stateFlow;
    public final Function1 onInteraction;

    public OfferBottomSheetsLambda(StateFlow stateFlow, Function1 onInteraction, int index) {
        this.index = index;
        this.stateFlow = stateFlow;
        this.onInteraction = onInteraction;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int index = this.index;
        StateFlow stateFlow = this.stateFlow;
        Function1 function1 = this.onInteraction;
        Composer composer = (Composer) o;
        int changedFlags = (Integer) o1;
        // The default label comes first, but it only matches indexes other than 0 and 1. Index 0
        // breaks out to the shared code after the switch.
        switch (index) {
            default: {
                // When the low two flag bits equal 2 the inputs are reported unchanged, so the
                // body runs only if bit 1 forces execution.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Tracing happens only while a trace is in progress, and each start is
                        // paired with the traceEventEnd after the sheet call.
                        ComposerKt.traceEventStart(-1466868377, changedFlags, -1, "com.fenbenix.chevron.feature.offers.details.views.OfferDetailsScreen.<anonymous>.<anonymous> (OfferDetailsScreen.kt:399)");
                    }
                    // The forwarder is rebuilt only when the callback changes or nothing has been
                    // remembered yet. This keeps the same function instance across recompositions
                    // with the same callback.
                    boolean changed = composer.changed(function1);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new InteractionForwarder(function1, 29);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onSheetInteraction = (Function1) remembered;
                    // The sheet gets the remembered forwarder instead of onInteraction itself, and
                    // it is passed 0 as its own changed flags.
                    BybeOfferActivationBottomSheetViewKt.BybeOfferActivationBottomSheetView(stateFlow, onSheetInteraction, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                // Skipping leaves this group's previous output in place without calling the sheet.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 1: {
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1589772314, changedFlags, -1, "com.fenbenix.chevron.feature.offers.details.views.OfferDetailsScreen.<anonymous>.<anonymous> (OfferDetailsScreen.kt:387)");
                    }
                    // This sheet receives onInteraction directly, without a remembered wrapper.
                    OfferDetailsSuccessfulRedeemBottomSheetViewKt.OfferDetailsSuccessfulRedeemBottomSheetView(stateFlow, function1, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 0:
                break;
        }
        // Index 0 path. It uses the same skip, trace and remember steps as the default branch, but
        // builds the forwarder with 15.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-13882047, changedFlags, -1, "com.fenbenix.chevron.feature.home.main.content.HomeContentLoggedInView.<anonymous> (HomeContentLoggedInView.kt:126)");
            }
            boolean changed = composer.changed(function1);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new InteractionForwarder(function1, 15);
                composer.updateRememberedValue(remembered);
            }
            Function1 onSheetInteraction = (Function1) remembered;
            BybeOfferActivationBottomSheetViewKt.BybeOfferActivationBottomSheetView(stateFlow, onSheetInteraction, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return Unit.INSTANCE;
        }
        // Reached when the Composer reports nothing to do for index 0.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
