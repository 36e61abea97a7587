package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.home.account.PaymentMethodsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributePaymentMethodsActInjector {

    @Subcomponent
    public interface PaymentMethodsActivitySubcomponent extends AndroidInjector<PaymentMethodsActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<PaymentMethodsActivity> {
        }
    }
}
