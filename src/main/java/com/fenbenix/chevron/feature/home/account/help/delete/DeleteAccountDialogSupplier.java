/*
 * Zero-argument supplier for the delete-account screen, with the action picked by caseIndex. Index
 * 0 passes a CaDeleteAccountConfirmDialogViewModel$deleteAccount$1 block, along with the
 * repository's coroutineScope, to BuildersKt.UIsKlIb2hbmsml5Cz7Cvk376Jb. Index 1 returns the
 * confirmation dialog fragment, and any other index sends a CheckboxClick interaction. The return
 * type varies: Unit for index 0 and the default, and a CaDeleteAccountConfirmDialog for index 1.
 */
package com.fenbenix.chevron.feature.home.account.help.delete;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.jvm.KClassesJvm;

import kotlinx.coroutines.BuildersKt;

public final class DeleteAccountDialogSupplier implements Function0 {
    public final int caseIndex;
    public final Object target;

    public DeleteAccountDialogSupplier(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Object target = this.target;
        CaDeleteAccountConfirmDialog dialog = null;
        switch (caseIndex) {
            case 0: {
                CaDeleteAccountConfirmDialogViewModel viewModel = (CaDeleteAccountConfirmDialogViewModel) target;

                BuildersKt.UIsKlIb2hbmsml5Cz7Cvk376Jb(
                        viewModel.repository.coroutineScope,
                        null,
                        null,
                        new CaDeleteAccountConfirmDialogViewModel$deleteAccount$1(viewModel, null),
                        3);
                return Unit.INSTANCE;
            }
            case 1: {
                CaDeleteAccountActivity activity = (CaDeleteAccountActivity) target;
                // Static read kept for class initialization; the value is unused.
                int stability = CaDeleteAccountActivity.STABILITY;

                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(CaDeleteAccountConfirmDialog.class);

                // The tag looked up is the JVM name of CaDeleteAccountConfirmDialog, so a dialog
                // already registered under that name is reused instead of a second one being
                // built.
                Fragment findFragmentByTag = supportFragmentManager.findFragmentByTag(KClassesJvm.getJvmName(orCreateKotlinClass));

                if (findFragmentByTag instanceof CaDeleteAccountConfirmDialog) {
                    dialog = (CaDeleteAccountConfirmDialog) findFragmentByTag;
                }
                // A null lookup and a fragment of another type under that tag both yield a fresh
                // dialog; this method neither adds it to the manager nor shows it.
                return dialog == null ? new CaDeleteAccountConfirmDialog() : dialog;
            }
            default: {
                Function1 uiSendInteraction = (Function1) target;
                uiSendInteraction.invoke(CaDeleteAccountConfirmInteraction.CheckboxClick.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
