package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.register.CompleteProfileActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeCompleteYourProfileActivityInjector {

    @Subcomponent
    public interface CompleteProfileActivitySubcomponent extends AndroidInjector<CompleteProfileActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<CompleteProfileActivity> {
        }
    }
}
