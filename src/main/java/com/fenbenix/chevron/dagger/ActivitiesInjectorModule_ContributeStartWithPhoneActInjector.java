package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.register.StartWithPhoneActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeStartWithPhoneActInjector {

    @Subcomponent
    public interface StartWithPhoneActivitySubcomponent extends AndroidInjector<StartWithPhoneActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<StartWithPhoneActivity> {
        }
    }
}
