package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.home.account.receipts.ReceiptsFiltersActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeReceiptsFiltersActivityInjector {

    @Subcomponent
    public interface ReceiptsFiltersActivitySubcomponent extends AndroidInjector<ReceiptsFiltersActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ReceiptsFiltersActivity> {
        }
    }
}
