package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.home.account.MyAccountActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeMyAccountActInjector {

    @Subcomponent
    public interface MyAccountActivitySubcomponent extends AndroidInjector<MyAccountActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<MyAccountActivity> {
        }
    }
}
