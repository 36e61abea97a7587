package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.home.NotAtStationActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeNotAtStationActivityInjector {

    @Subcomponent
    public interface NotAtStationActivitySubcomponent extends AndroidInjector<NotAtStationActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<NotAtStationActivity> {
        }
    }
}
