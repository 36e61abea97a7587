package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.register.AllDoneActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeAllDoneActivityInjector {

    @Subcomponent
    public interface AllDoneActivitySubcomponent extends AndroidInjector<AllDoneActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<AllDoneActivity> {
        }
    }
}
