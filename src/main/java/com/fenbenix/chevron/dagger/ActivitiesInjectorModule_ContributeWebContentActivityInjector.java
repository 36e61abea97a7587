package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.misc.WebContentActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeWebContentActivityInjector {

    @Subcomponent
    public interface WebContentActivitySubcomponent extends AndroidInjector<WebContentActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<WebContentActivity> {
        }
    }
}
