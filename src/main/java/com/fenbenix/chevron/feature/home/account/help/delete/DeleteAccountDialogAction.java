/*
 * Bundles three deferred account-deletion actions behind one Function0, chosen by kind. Kind 0
 * starts the delete-account coroutine for a confirm dialog view model. Kind 1 returns the confirm
 * dialog fragment already held by the activity's fragment manager, or a new one. Any other kind
 * sends the CHECKED checkbox interaction to a Function1.
 */
package com.fenbenix.chevron.feature.home.account.help.delete;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.jvm.KClassesJvm;

import kotlinx.coroutines.BuildersKt;

public final class DeleteAccountDialogAction implements Function0 {
    // Selects which action invoke() runs.
    public final int kind;
    /**
     * Its runtime type must match kind: a CaDeleteAccountConfirmDialogViewModel, a
     * CaDeleteAccountActivity or a Function1, or invoke throws ClassCastException.
     */
    public final Object target;

    public DeleteAccountDialogAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CaDeleteAccountConfirmDialogViewModel caDeleteAccountConfirmDialogViewModel = (CaDeleteAccountConfirmDialogViewModel) this.target;
                // Hands the view model's dependencies scope and a new deleteAccount block, built
                // with that view model, to BuildersKt; invoke then returns Unit.
                BuildersKt.EYWHJCCaRy2yc6axQ8(caDeleteAccountConfirmDialogViewModel.dependencies.scope, null, null, new CaDeleteAccountConfirmDialogViewModel$deleteAccount$1(caDeleteAccountConfirmDialogViewModel, null), 3);
                return Unit.INSTANCE;
            case 1:
                int i = CaDeleteAccountActivity.ACTIVITY_CODE;
                // The tag is the JVM name of the dialog class, so only a fragment added under that
                // exact tag is found.
                Fragment findFragmentByTag = ((CaDeleteAccountActivity) this.target).getSupportFragmentManager().findFragmentByTag(KClassesJvm.getJvmName(Reflection.getOrCreateKotlinClass(CaDeleteAccountConfirmDialog.class)));
                CaDeleteAccountConfirmDialog caDeleteAccountConfirmDialog = findFragmentByTag instanceof CaDeleteAccountConfirmDialog ? (CaDeleteAccountConfirmDialog) findFragmentByTag : null;
                // A missing tag or a fragment of another type both yield null, and a fresh dialog
                // is created instead, so this branch never returns null. The new dialog is not
                // added to the manager here.
                return caDeleteAccountConfirmDialog == null ? new CaDeleteAccountConfirmDialog() : caDeleteAccountConfirmDialog;
            default:
                ((Function1) this.target).invoke(CaDeleteAccountConfirmInteraction.CheckboxClick.CHECKED);
                return Unit.INSTANCE;
        }
    }
}
