/*
 * Composable content lambda for bottom sheets, chosen by caseIndex, that shares one StateFlow and
 * one action callback across five branches. Each branch first asks the Composer whether it must
 * run. If not, it skips to the group end and keeps the earlier output. Otherwise it wraps the call
 * in optional trace events and renders one sheet: indices 0 and 2 show the referral-code sheet,
 * index 3 shows the successful-redeem sheet, and index 1 and any index outside 0 to 3 show the
 * offer-activation sheet through a remembered wrapper.
 */
package com.fenbenix.chevron.feature.home.account.menu;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.fenbenix.chevron.feature.home.account.myaccount.MyAccountActionWrapper;
import com.fenbenix.chevron.feature.home.account.referral.ReferralCodeBottomSheetViewKt;
import com.fenbenix.chevron.feature.offers.BybeOfferActivationBottomSheetViewKt;
import com.fenbenix.chevron.feature.offers.details.views.OfferDetailsSuccessfulRedeemBottomSheetViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class MenuBottomSheetsContent implements Function2 {
    public final int caseIndex;
    public final StateFlow stateFlow;
    public final Function1 onAction;

    public MenuBottomSheetsContent(
            StateFlow stateFlow,
            Function1 onAction,
            int caseIndex) {
        this.caseIndex = caseIndex;
        this.stateFlow = stateFlow;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = caseIndex;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (i) {
            case 0:
                // The low two bits of the flag drive skipping: (intValue & 3) != 2 tells
                // shouldExecute the inputs may have changed, and bit 0 is its second argument. For
                // example, a flag of 2 gives false and 0, leaving the decision to the Composer, so
                // an unchanged recomposition can be skipped.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace events are emitted only while a trace is in progress, and each start
                    // is paired with traceEventEnd after the sheet call; the numeric key and the
                    // string identify this group to the tracer.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1513516374, intValue, -1,
                                "com.fenbenix.chevron.feature.home.account.menu.MenuScreen.<anonymous> (MenuScreen.kt:377)");
                    }
                    // Passes 0 as the changed flags, so the sheet view gets no stability hints
                    // from this caller.
                    ReferralCodeBottomSheetViewKt.ReferralCodeBottomSheetView(stateFlow, onAction, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(606358894, intValue, -1,
                                "com.fenbenix.chevron.feature.home.main.content.HomeContentLoggedInView.<anonymous> (HomeContentLoggedInView.kt:135)");
                    }
                    Function1 onAction = this.onAction;
                    // The wrapper is rebuilt only when onAction differs from the last composition
                    // or the slot is still empty on first composition. Otherwise the stored
                    // instance is reused, so BybeOfferActivationBottomSheetView receives the same
                    // Function1 across recompositions.
                    boolean changed = composer.changed(onAction);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // The 6 given to MyAccountActionWrapper is what distinguishes this
                        // branch's wrapper from the default branch, which passes 24.
                        rememberedValue = new MyAccountActionWrapper(onAction, 6);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 function1 = (Function1) rememberedValue;
                    BybeOfferActivationBottomSheetViewKt.BybeOfferActivationBottomSheetView(stateFlow, function1, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1436489831, intValue, -1,
                                "com.fenbenix.chevron.feature.home.main.content.HomeContentLoggedInView.<anonymous> (HomeContentLoggedInView.kt:166)");
                    }
                    // Renders the same sheet with the same arguments as index 0; only the trace
                    // key and string differ.
                    ReferralCodeBottomSheetViewKt.ReferralCodeBottomSheetView(stateFlow, onAction, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1589772314, intValue, -1,
                                "com.fenbenix.chevron.feature.offers.details.views.OfferDetailsScreen.<anonymous>.<anonymous> (OfferDetailsScreen.kt:389)");
                    }
                    // Index 3 passes onAction straight through, without a remembered wrapper,
                    // unlike the offer-activation branches.
                    OfferDetailsSuccessfulRedeemBottomSheetViewKt.OfferDetailsSuccessfulRedeemBottomSheetView(stateFlow,
                            onAction, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                // Any caseIndex outside 0 to 3 lands here, negatives included, and renders the
                // offer-activation sheet the same way as index 1.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1466868377, intValue, -1,
                                "com.fenbenix.chevron.feature.offers.details.views.OfferDetailsScreen.<anonymous>.<anonymous> (OfferDetailsScreen.kt:401)");
                    }
                    Function1 onAction = this.onAction;
                    boolean changed = composer.changed(onAction);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new MyAccountActionWrapper(onAction, 24);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 function1 = (Function1) rememberedValue;
                    BybeOfferActivationBottomSheetViewKt.BybeOfferActivationBottomSheetView(stateFlow, function1, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
