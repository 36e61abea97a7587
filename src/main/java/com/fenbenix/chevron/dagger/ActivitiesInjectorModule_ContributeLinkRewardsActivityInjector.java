package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.rewards.LinkRewardsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeLinkRewardsActivityInjector {

    @Subcomponent
    public interface LinkRewardsActivitySubcomponent extends AndroidInjector<LinkRewardsActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<LinkRewardsActivity> {
        }
    }
}
