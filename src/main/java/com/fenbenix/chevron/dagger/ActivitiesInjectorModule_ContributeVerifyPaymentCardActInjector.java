package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.home.account.card.VerifyPlccActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeVerifyPaymentCardActInjector {

    @Subcomponent
    public interface VerifyPlccActivitySubcomponent extends AndroidInjector<VerifyPlccActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<VerifyPlccActivity> {
        }
    }
}
