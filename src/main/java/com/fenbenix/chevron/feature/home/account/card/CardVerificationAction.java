/*
 * Wraps one of two verification calls as a no-argument Kotlin function, so a caller can store it
 * and run it later. Kind 0 confirms a PLCC using its data, a String and an OTP channel. Any other
 * kind confirms age verification using its data, extra verification data and grouped product
 * preferences.
 */
package com.fenbenix.chevron.feature.home.account.card;

import android.os.Parcelable;

import com.fenbenix.chevron.feature.base.BaseChevronViewModel;
import com.fenbenix.chevron.feature.offers.restricted.verification.age.confirmation.AgeConfirmationViewModel;
import com.fenbenix.chevron.feature.offers.restricted.verification.more.GrownUpVerificationAdditionalData;
import com.fenbenix.chevron.model.PlccOtpChannel;
import com.fenbenix.chevron.model.agerestricted.AgeVerificationData;
import com.fenbenix.chevron.model.agerestricted.GroupedProductPreferences;
import com.fenbenix.chevron.model.payment.PlccData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardVerificationAction implements Function0 {
    // Selects which action invoke() runs.
    public final int kind;
    /**
     * Holds a ConfirmPlccViewModel for kind 0 and an AgeConfirmationViewModel for any other kind.
     */
    public final BaseChevronViewModel viewModel;
    public final Parcelable data;
    public final Object firstExtra;
    public final Object secondExtra;

    public CardVerificationAction(BaseChevronViewModel viewModel, Parcelable data, Object firstExtra, Object secondExtra, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.data = data;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every kind except 0 goes to the age branch, so kinds 1 and 7 behave the same.
        switch (this.kind) {
            case 0:
                // The casts only succeed when the constructor arguments match this branch. For
                // example, a PlccData passed with kind 1 throws ClassCastException when invoke
                // runs.
                ConfirmPlccViewModel.confirmPlcc((ConfirmPlccViewModel) this.viewModel, (PlccData) this.data, (String) this.firstExtra, (PlccOtpChannel) this.secondExtra);
                return Unit.INSTANCE;
            default:
                AgeConfirmationViewModel.confirmAgeVerification((AgeConfirmationViewModel) this.viewModel, (AgeVerificationData) this.data, (GrownUpVerificationAdditionalData) this.firstExtra, (GroupedProductPreferences) this.secondExtra);
                return Unit.INSTANCE;
        }
    }
}
