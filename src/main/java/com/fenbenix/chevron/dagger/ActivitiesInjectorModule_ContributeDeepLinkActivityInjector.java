package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.misc.DeepLinkActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeDeepLinkActivityInjector {

    @Subcomponent
    public interface DeepLinkActivitySubcomponent extends AndroidInjector<DeepLinkActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<DeepLinkActivity> {
        }
    }
}
