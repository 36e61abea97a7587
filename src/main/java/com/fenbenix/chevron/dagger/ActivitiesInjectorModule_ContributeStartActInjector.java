package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.misc.StartActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeStartActInjector {

    @Subcomponent
    public interface StartActivitySubcomponent extends AndroidInjector<StartActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<StartActivity> {
        }
    }
}
