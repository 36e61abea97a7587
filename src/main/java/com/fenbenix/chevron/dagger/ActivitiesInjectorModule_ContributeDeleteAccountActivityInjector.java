package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.home.account.DeleteAccountActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeDeleteAccountActivityInjector {

    @Subcomponent
    public interface DeleteAccountActivitySubcomponent extends AndroidInjector<DeleteAccountActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<DeleteAccountActivity> {
        }
    }
}
