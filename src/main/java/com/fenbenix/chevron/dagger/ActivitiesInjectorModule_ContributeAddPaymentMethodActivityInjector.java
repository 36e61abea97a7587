package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.home.account.AddPaymentMethodActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeAddPaymentMethodActivityInjector {

    @Subcomponent
    public interface AddPaymentMethodActivitySubcomponent extends AndroidInjector<AddPaymentMethodActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<AddPaymentMethodActivity> {
        }
    }
}
