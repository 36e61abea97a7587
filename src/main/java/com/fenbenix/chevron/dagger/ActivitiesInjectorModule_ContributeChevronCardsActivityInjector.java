package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.home.account.ChevronCardsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeChevronCardsActivityInjector {

    @Subcomponent
    public interface ChevronCardsActivitySubcomponent extends AndroidInjector<ChevronCardsActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ChevronCardsActivity> {
        }
    }
}
