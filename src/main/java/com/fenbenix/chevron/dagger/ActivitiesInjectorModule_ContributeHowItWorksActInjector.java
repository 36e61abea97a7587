package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.tutorial.HowItWorksActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeHowItWorksActInjector {

    @Subcomponent
    public interface HowItWorksActivitySubcomponent extends AndroidInjector<HowItWorksActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<HowItWorksActivity> {
        }
    }
}
