package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.home.HomeActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeHomeActInjector {

    @Subcomponent
    public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<HomeActivity> {
        }
    }
}
