package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.common.CodeActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeCodeActInjector {

    @Subcomponent
    public interface CodeActivitySubcomponent extends AndroidInjector<CodeActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<CodeActivity> {
        }
    }
}
