/*
 * Provides the composable body of the how-it-works screen as two nested callbacks chosen by
 * caseIndex. The outer instance (case 0) builds and remembers an inner instance (case 1) that
 * holds the same type and activity, and passes it to AppTheme as its content. The inner instance
 * picks a screen based on the type. Both levels skip their work when Compose reports unchanged
 * inputs, and both wrap real work in optional trace events.
 */
package com.fenbenix.chevron.feature.tutorial;

import androidx.compose.foundation.gSz6QsyJZW0hKsqstzixA10E;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.fenbenix.chevron.feature.offers.sweepstakes.ActivityAction;
import com.fenbenix.chevron.utils.compose.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Case 0 wraps the content in the app theme; case 1 renders the screen for the given type.
public final class HowItWorksContentLambda implements Function2 {
    /**
     * Any value other than 0 acts as the inner content level, because the switch falls through to
     * default.
     */
    public final int caseIndex;
    /**
     * Only FUEL_UP is handled; any other value throws during composition.
     */
    public final HowItWorksType $type;
    public final HowItWorksActivity $activity;

    public HowItWorksContentLambda(HowItWorksType type, HowItWorksActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.$type = type;
        this.$activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (caseIndex) {
            case 0:
                {
                    HowItWorksActivity.Companion companion = HowItWorksActivity.Companion;
                    // The body runs unless the low two bits of changed equal 2 and the composer
                    // allows skipping. For example, changed 0 or 1 always runs the body, while
                    // changed 2 may jump to the group end.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-565153305, changed, -1, "com.fenbenix.chevron.feature.tutorial.HowItWorksActivity.onCreate.<anonymous> (HowItWorksActivity.kt:25)");
                        }
                        // The inner lambda gets caseIndex 1 and is remembered under the same key
                        // its own trace uses, so recomposition reuses it instead of allocating a
                        // new one on each pass.
                        AppThemeKt.AppTheme(null, ComposableLambdaKt.rememberComposableLambda(1462654941, true, new HowItWorksContentLambda($type, $activity, 1), composer, 54), composer, 48);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    HowItWorksActivity.Companion companion = HowItWorksActivity.Companion;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1462654941, changed, -1, "com.fenbenix.chevron.feature.tutorial.HowItWorksActivity.onCreate.<anonymous>.<anonymous> (HowItWorksActivity.kt:26)");
                        }
                        switch ($type) {
                            case FUEL_UP:
                                {
                                    composer.startReplaceGroup(1157095048);
                                    // The action is rebuilt only when the activity instance
                                    // differs from the last one seen, or when nothing has been
                                    // remembered yet. This way the screen receives the same
                                    // callback object across recompositions.
                                    boolean changedInstance = composer.changedInstance($activity);
                                    Object onAction = composer.rememberedValue();
                                    if (changedInstance || onAction == Composer.Companion.getEmpty()) {
                                        onAction = new ActivityAction($activity, 4);
                                        composer.updateRememberedValue(onAction);
                                    }
                                    // The remembered value is cast back to Function0 because the
                                    // composer stores it as Object.
                                    HowItWorksFuelScreenKt.HowItWorksFuelScreen((Function0) onAction, composer, 0);
                                    // This call closes the replace group opened above and must
                                    // come before the trace ends, so the group stack stays
                                    // balanced.
                                    composer.endReplaceGroup();
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                    }
                                    break;
                                }
                            // Every type other than FUEL_UP reaches this throw, so adding a type
                            // needs a new case here.
                            default:
                                throw gSz6QsyJZW0hKsqstzixA10E.WGz3ErbB2C9Gz52buerBkC(composer, 1157093206);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
