package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.home.account.help.contact.CallSynchronyActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeCallSynchronyActivity {

    @Subcomponent
    public interface CallSynchronyActivitySubcomponent extends AndroidInjector<CallSynchronyActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<CallSynchronyActivity> {
        }
    }
}
