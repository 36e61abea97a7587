/*
 * Runs one of three profile-completion actions with no arguments. Variants 0 and 1 send the
 * agreement-checked or back-selected interaction to the stored callback. Any other variant logs
 * the user out through the auth manager of the activity's view model.
 */
package com.fenbenix.chevron.feature.register.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CompleteProfileActionLambda implements Function0 {
    public final int variant;
    // An interaction callback for variants 0 and 1, the activity otherwise.
    public final Object target;

    public CompleteProfileActionLambda(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.variant) {
            case 0:
                ((Function1) target).invoke(CompleteProfileInteraction.AgreementChecked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((Function1) target).invoke(CompleteProfileInteraction.BackSelected.INSTANCE);
                return Unit.INSTANCE;
            // Here target must be a CompleteProfileActivity whose view model is a
            // CompleteProfileViewModel, or the casts throw ClassCastException.
            default:
                int i = CompleteProfileActivity.stability;
                ((CompleteProfileViewModel) ((CompleteProfileActivity) target).getViewModel()).authManager.logOut();
                return Unit.INSTANCE;
        }
    }
}
