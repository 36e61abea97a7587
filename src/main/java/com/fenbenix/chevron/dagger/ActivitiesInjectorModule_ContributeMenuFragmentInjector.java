package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.home.account.MenuFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeMenuFragmentInjector {

    @Subcomponent
    public interface MenuFragmentSubcomponent extends AndroidInjector<MenuFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<MenuFragment> {
        }
    }
}
