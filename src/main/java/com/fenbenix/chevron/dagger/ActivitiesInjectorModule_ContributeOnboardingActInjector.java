package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.onboarding.OnboardingActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeOnboardingActInjector {

    @Subcomponent
    public interface OnboardingActivitySubcomponent extends AndroidInjector<OnboardingActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<OnboardingActivity> {
        }
    }
}
