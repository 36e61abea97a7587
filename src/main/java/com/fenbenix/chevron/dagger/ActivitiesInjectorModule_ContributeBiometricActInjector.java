package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.security.BiometricActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeBiometricActInjector {

    @Subcomponent
    public interface BiometricActivitySubcomponent extends AndroidInjector<BiometricActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<BiometricActivity> {
        }
    }
}
