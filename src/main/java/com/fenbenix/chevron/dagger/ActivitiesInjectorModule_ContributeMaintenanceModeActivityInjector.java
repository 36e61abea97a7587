package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.common.MaintenanceModeActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeMaintenanceModeActivityInjector {

    @Subcomponent
    public interface MaintenanceModeActivitySubcomponent extends AndroidInjector<MaintenanceModeActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<MaintenanceModeActivity> {
        }
    }
}
