/*
 * Runs one of two PIN-dialog actions, chosen by the variant: opening the PIN edit screen from the
 * dialog, or reporting a Back interaction to a callback. The constructor's object argument is cast
 * according to the variant, so its type must match or invoke throws ClassCastException.
 */
package com.fenbenix.chevron.feature.security.auth;

import android.os.Bundle;

import com.fenbenix.chevron.feature.security.pin.edit.EditPinActivity;
import com.fenbenix.core.base.BaseFenbenixDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class PinAuthAction implements Function0 {
    // 0: the receiver is a PinAuthDialogFragment, otherwise an interaction callback.
    public final int $variant;
    public final Object $viewModel;

    public PinAuthAction(Object obj, int i) {
        this.$variant = i;
        this.$viewModel = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch ($variant) {
            case 0:
                PinAuthDialogFragment pinAuthDialogFragment = (PinAuthDialogFragment) $viewModel;
                KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(EditPinActivity.class);
                EditPinActivity.Companion.getClass();
                Bundle bundle = new Bundle();
                // The extras mark the launch with RESET_EXTRA true and LOCK_EXTRA false.
                bundle.putBoolean("RESET_EXTRA", true);
                bundle.putBoolean("LOCK_EXTRA", false);
                BaseFenbenixDialogFragment.startActivity$default(pinAuthDialogFragment, orCreateKotlinClass, bundle, 58);
                // The dialog is dismissed only after the start request has been issued.
                pinAuthDialogFragment.dismiss();
                return Unit.INSTANCE;
            default:
                ((Function1) $viewModel).invoke(PinAuthInteraction.Back.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
