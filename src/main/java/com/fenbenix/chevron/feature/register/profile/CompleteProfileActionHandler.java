/*
 * Acts as a no-argument callback whose action is picked by type: 0 and 1 pass a fixed BackSelected
 * or AgreementChecked interaction to a Function1 receiver, and any other value treats the receiver
 * as CompleteProfileActivity and logs out through its view model's session manager.
 */
package com.fenbenix.chevron.feature.register.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CompleteProfileActionHandler implements Function0 {

    public final int type;
    public final Object receiver;

    /**
     * The receiver's required type follows from i but is checked only in invoke, where a mismatch
     * such as type 2 with a Function1 receiver throws ClassCastException.
     */
    public CompleteProfileActionHandler(final Object receiver, final int i) {
        this.type = i;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Object obj = this.receiver;
        switch (i) {
            case 0:
                ((Function1) obj).invoke(CompleteProfileInteraction.BackSelected.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((Function1) obj)
                        .invoke(CompleteProfileInteraction.AgreementChecked.INSTANCE);
                return Unit.INSTANCE;
            default:
                CompleteProfileActivity completeProfileActivity = (CompleteProfileActivity) obj;
                int i2 = CompleteProfileActivity.stableFlags;
                completeProfileActivity.getViewModel().sessionManager.logOut();
                return Unit.INSTANCE;
        }
    }
}
