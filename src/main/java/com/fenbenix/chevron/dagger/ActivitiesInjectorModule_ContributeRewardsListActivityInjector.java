package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.rewards.RewardsListActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeRewardsListActivityInjector {

    @Subcomponent
    public interface RewardsListActivitySubcomponent extends AndroidInjector<RewardsListActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<RewardsListActivity> {
        }
    }
}
