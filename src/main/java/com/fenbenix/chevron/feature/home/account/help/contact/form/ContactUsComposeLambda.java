/*
 * Renders the contact-us form for ContactUsActivity through two Compose content functions chosen
 * by kind, with the default branch as the outer content and kind 0 as the inner screen. The outer
 * branch wraps a new kind-0 instance in a remembered composable lambda inside AppTheme. The inner
 * branch passes the view model's formState, uiState and submitState flows plus a remembered
 * activity callback to ContactUsScreen. Both branches skip their body when the composer reports
 * nothing changed.
 */
package com.fenbenix.chevron.feature.home.account.help.contact.form;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.fenbenix.chevron.utils.compose.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ContactUsComposeLambda implements Function2 {
    public final int kind;
    /**
     * Source of the view model and of the callback target; both branches read it.
     */
    public final ContactUsActivity activity;

    public ContactUsComposeLambda(ContactUsActivity contactUsActivity, int kind) {
        this.kind = kind;
        this.activity = contactUsActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue = ((Integer) changedArg).intValue();
        ContactUsActivity contactUsActivity = this.activity;
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0: {
                int stable = ContactUsActivity.stable;
                // Executes only when the changed mask's low two bits differ from 2 or the composer
                // forces it; otherwise skipToGroupEnd reuses the previous output.
                if (composer.shouldExecute((3 & intValue) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1044790994, intValue, -1, "com.fenbenix.chevron.feature.home.account.help.contact.form.ContactUsActivity.onCreate.<anonymous>.<anonymous> (ContactUsActivity.kt:109)");
                    }
                    // formState is passed as a MutableStateFlow, unlike the two read-only
                    // StateFlows beside it.
                    MutableStateFlow formStateFlow = contactUsActivity.getViewModel().formState;
                    StateFlow uiStateFlow = contactUsActivity.getViewModel().uiState;
                    StateFlow submitStateFlow = contactUsActivity.getViewModel().submitState;
                    boolean changedInstance = composer.changedInstance(contactUsActivity);
                    Object rememberedValue = composer.rememberedValue();
                    // The callback with selector 17 is created once and recreated only if the
                    // activity instance changes, giving ContactUsScreen the same Function1 across
                    // recompositions.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ActivityCallbacks.ActivityCallbackLambda(contactUsActivity, 17);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ContactUsScreenKt.ContactUsScreen(formStateFlow, uiStateFlow, submitStateFlow, (Function1) rememberedValue, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                if (composer.shouldExecute((3 & intValue) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1791259192, intValue, -1, "com.fenbenix.chevron.feature.home.account.help.contact.form.ContactUsActivity.onCreate.<anonymous> (ContactUsActivity.kt:108)");
                    }
                    // Kind 0 is the inner screen branch, so the themed wrapper nests the form
                    // inside AppTheme.
                    ContactUsComposeLambda composeLambda = new ContactUsComposeLambda(contactUsActivity, 0);
                    int stable = ContactUsActivity.stable;
                    // The remember key matches the trace key of kind 0, the branch this lambda
                    // runs.
                    AppThemeKt.AppTheme(null, ComposableLambdaKt.rememberComposableLambda(-1044790994, true, composeLambda, composer, 54), composer, 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
