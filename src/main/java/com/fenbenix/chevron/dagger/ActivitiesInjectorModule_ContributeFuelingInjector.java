package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.pay.fueling.FuelingProcessActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeFuelingInjector {

    @Subcomponent
    public interface FuelingProcessActivitySubcomponent extends AndroidInjector<FuelingProcessActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<FuelingProcessActivity> {
        }
    }
}
