package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.home.account.card.add.AddCreditCardActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeAddCreditCardActivityInjector {

    @Subcomponent
    public interface AddCreditCardActivitySubcomponent extends AndroidInjector<AddCreditCardActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<AddCreditCardActivity> {
        }
    }
}
