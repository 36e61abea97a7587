package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.common.SelectorActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeSelectorActivityInjector {

    @Subcomponent
    public interface SelectorActivitySubcomponent extends AndroidInjector<SelectorActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SelectorActivity> {
        }
    }
}
