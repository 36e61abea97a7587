/*
 * Composable content for CustomStyledDialog, built as two nested steps of one class. Kind 0 is the
 * outer step: it applies AppTheme and gives it a remembered kind-1 instance for the same dialog as
 * content. Kind 1 draws CustomStyledDialogScreen from the dialog's title, subtitle and four button
 * text and click pairs.
 */
package com.fenbenix.chevron.feature.common.customdialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.fenbenix.chevron.utils.compose.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CustomDialogContentLambda implements Function2 {
    /**
     * Picks the branch in invoke: 0 for the themed wrapper, and any other value for the screen
     * itself.
     */
    public final int kind;
    public final CustomStyledDialog dialog;

    public CustomDialogContentLambda(
            CustomStyledDialog customStyledDialog,
            int i
    ) {
        this.kind = i;
        this.dialog = customStyledDialog;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The body is skipped when the low two bits of the changed flags equal 2 and the
                // composer allows skipping. For example, a value of 2 gives a first argument of
                // false, while 3 gives true, so the body runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1007253693, intValue, -1, "com.fenbenix.chevron.feature.common.customdialog.CustomStyledDialog.onCreateView.<anonymous>.<anonymous> (CustomStyledDialog.kt:49)");
                    }
                    // The nested lambda is built with this same dialog and kind 1, so the theme
                    // wraps exactly the screen drawn in the default branch.
                    AppThemeKt.AppTheme(null, ComposableLambdaKt.rememberComposableLambda(911882503, true, new CustomDialogContentLambda(this.dialog, 1), composer, 54), composer, 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves the group as it was last composed instead of rebuilding it.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(911882503, intValue2, -1, "com.fenbenix.chevron.feature.common.customdialog.CustomStyledDialog.onCreateView.<anonymous>.<anonymous>.<anonymous> (CustomStyledDialog.kt:50)");
                    }
                    // The dialog's fields are read each time this branch runs, not when the lambda
                    // is created.
                    CustomStyledDialog customStyledDialog = this.dialog;
                    CustomStyledDialogScreenKt.CustomStyledDialogScreen(customStyledDialog.title, customStyledDialog.subtitle, customStyledDialog.firstButtonText, customStyledDialog.onFirstButtonClick, customStyledDialog.secondButtonText, customStyledDialog.onSecondButtonClick, customStyledDialog.thirdButtonText, customStyledDialog.onThirdButtonClick, customStyledDialog.fourthButtonText, customStyledDialog.onFourthButtonClick, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
