package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.home.account.card.ConfirmPlccActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeConfirmPaymentCardActInjector {

    @Subcomponent
    public interface ConfirmPlccActivitySubcomponent extends AndroidInjector<ConfirmPlccActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ConfirmPlccActivity> {
        }
    }
}
