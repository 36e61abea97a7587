/*
 * Runs one of two no-argument actions on a captured target, chosen by switchId. The target's
 * expected type depends on the id, and a mismatch fails with a ClassCastException at the cast.
 */
package com.fenbenix.chevron.feature.home.account.newphone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EnterNewPhoneLambda implements Function0 {
    public final int switchId;
    public final Object target;

    public EnterNewPhoneLambda(Object target, int switchId) {
        this.switchId = switchId;
        this.target = target;
    }

    // 0 starts the OTP request on the view model; otherwise sends the back interaction.
    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                EnterNewPhoneViewModel enterNewPhoneViewModel = (EnterNewPhoneViewModel) this.target;
                // The loading flag is set before launch, so it is already true when the requestOtp
                // coroutine begins.
                enterNewPhoneViewModel.isLoading.setValue(Boolean.TRUE);
                enterNewPhoneViewModel.launch(new EnterNewPhoneViewModel$requestOtp$1(enterNewPhoneViewModel, null));
                return Unit.INSTANCE;
            default:
                ((Function1) this.target).invoke(EnterNewPhoneInteraction.Back.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
