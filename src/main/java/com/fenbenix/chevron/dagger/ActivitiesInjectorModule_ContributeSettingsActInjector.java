package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.home.account.SettingsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeSettingsActInjector {

    @Subcomponent
    public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SettingsActivity> {
        }
    }
}
