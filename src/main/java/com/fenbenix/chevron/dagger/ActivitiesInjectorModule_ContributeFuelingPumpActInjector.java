package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.pay.fueling.FuelingPumpActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeFuelingPumpActInjector {

    @Subcomponent
    public interface FuelingPumpActivitySubcomponent extends AndroidInjector<FuelingPumpActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<FuelingPumpActivity> {
        }
    }
}
