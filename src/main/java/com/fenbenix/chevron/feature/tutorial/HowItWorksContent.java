/*
 * Renders the how-it-works screen as a composable lambda that takes a Composer and a changed-flags
 * integer. A variant 0 instance wraps the content in AppTheme, handing it a remembered lambda that
 * is a new instance of this class with variant 1 and the same type and activity. The inner
 * instance switches on type and, for FUEL_UP, shows HowItWorksFuelScreen with a callback kept in
 * the composer and tied to the activity. Both variants skip their body through skipToGroupEnd when
 * shouldExecute returns false, and emit trace events only while tracing is in progress.
 */
package com.fenbenix.chevron.feature.tutorial;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.fenbenix.chevron.utils.compose.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Composable content of HowItWorksActivity; variant 0 wraps variant 1 in the app theme. */
public final class HowItWorksContent implements Function2 {
    /**
     * Only 0 selects the outer theme branch; any other value takes the inner branch.
     */
    public final int variant;
    /**
     * Read only by the inner branch.
     */
    public final HowItWorksType type;
    /**
     * Compared with changedInstance, so a different activity rebuilds the remembered callback.
     */
    public final HowItWorksActivity activity;

    public HowItWorksContent(HowItWorksType type, HowItWorksActivity activity, int variant) {
        this.variant = variant;
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Unboxing fails if p1 is not a non-null Integer.
        int changed = (Integer) p1;
        switch (variant) {
            case 0:
                // The first argument is whether the low two bits differ from 2: changed = 2 gives
                // false and may skip, while 3 gives true.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-565153305, changed, -1,
                                "com.fenbenix.chevron.feature.tutorial.HowItWorksActivity.onCreate.<anonymous> (HowItWorksActivity.kt:25)");
                    }
                    // The inner lambda is remembered in the composer, so recompositions reuse one
                    // wrapper rather than building a new one each pass.
                    AppThemeKt.AppTheme(null,
                            ComposableLambdaKt.rememberComposableLambda(1462654941, true,
                                    new HowItWorksContent(type, activity, 1), composer, 54),
                            composer, 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping still has to move the composer past this group's slots.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1462654941, changed, -1,
                                "com.fenbenix.chevron.feature.tutorial.HowItWorksActivity.onCreate.<anonymous>.<anonymous> (HowItWorksActivity.kt:26)");
                    }
                    switch (type) {
                        case FUEL_UP:
                            // The remember below runs inside this group, which must be closed by
                            // endReplaceGroup before leaving the branch.
                            composer.startReplaceGroup(1157095048);
                            boolean changedInstance = composer.changedInstance(activity);
                            Object callback = composer.rememberedValue();
                            // Recreate the remembered callback when the activity instance changes
                            if (changedInstance || callback == Composer.Companion.getEmpty()) {
                                callback = new androidx.savedstate.yMM5AL1T37SqmbuvupLXR(activity, 20);
                                composer.updateRememberedValue(callback);
                            }
                            // The screen gets the remembered callback, not a fresh one per
                            // recomposition.
                            HowItWorksFuelScreenKt.HowItWorksFuelScreen((Function0) callback, composer, 0);
                            composer.endReplaceGroup();
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                            break;
                        default:
                            // Any type other than FUEL_UP ends here instead of rendering.
                            throw com.google.common.base.yMM5AL1T37SqmbuvupLXR.vY0FDNlrWYhzs5yEGpLuGWJUKV0h(composer,
                                    1157093206);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
