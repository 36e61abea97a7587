package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.home.account.help.CaDeleteAccountActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeCaDeleteAccountActivity {

    @Subcomponent
    public interface CaDeleteAccountActivitySubcomponent extends AndroidInjector<CaDeleteAccountActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<CaDeleteAccountActivity> {
        }
    }
}
