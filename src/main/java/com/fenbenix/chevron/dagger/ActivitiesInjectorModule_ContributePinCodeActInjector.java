package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.security.pin.CreatePinActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributePinCodeActInjector {

    @Subcomponent
    public interface CreatePinActivitySubcomponent extends AndroidInjector<CreatePinActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<CreatePinActivity> {
        }
    }
}
