package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.home.account.help.HelpSupportActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeAboutActInjector {

    @Subcomponent
    public interface HelpSupportActivitySubcomponent extends AndroidInjector<HelpSupportActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<HelpSupportActivity> {
        }
    }
}
