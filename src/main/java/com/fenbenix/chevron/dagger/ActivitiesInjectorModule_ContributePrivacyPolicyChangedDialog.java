package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.home.info.AgreeForDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributePrivacyPolicyChangedDialog {

    @Subcomponent
    public interface AgreeForDialogSubcomponent extends AndroidInjector<AgreeForDialog> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<AgreeForDialog> {
        }
    }
}
