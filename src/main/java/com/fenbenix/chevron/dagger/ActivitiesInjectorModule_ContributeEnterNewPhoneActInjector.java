package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.home.account.EnterNewPhoneActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeEnterNewPhoneActInjector {

    @Subcomponent
    public interface EnterNewPhoneActivitySubcomponent extends AndroidInjector<EnterNewPhoneActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<EnterNewPhoneActivity> {
        }
    }
}
