package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.utils.braintree.BrowserSwitchActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeBrowserSwitchActivity {

    @Subcomponent
    public interface BrowserSwitchActivitySubcomponent extends AndroidInjector<BrowserSwitchActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<BrowserSwitchActivity> {
        }
    }
}
