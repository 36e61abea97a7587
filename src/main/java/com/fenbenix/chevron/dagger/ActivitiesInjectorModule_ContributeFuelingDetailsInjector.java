package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.pay.fueling.FuelingDetailsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeFuelingDetailsInjector {

    @Subcomponent
    public interface FuelingDetailsActivitySubcomponent extends AndroidInjector<FuelingDetailsActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<FuelingDetailsActivity> {
        }
    }
}
