package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.onboarding.PermissionsPromptActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributePermissionsPromptActivity {

    @Subcomponent
    public interface PermissionsPromptActivitySubcomponent extends AndroidInjector<PermissionsPromptActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<PermissionsPromptActivity> {
        }
    }
}
