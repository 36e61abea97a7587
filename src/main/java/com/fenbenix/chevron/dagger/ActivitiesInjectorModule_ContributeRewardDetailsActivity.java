package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.loyalty.RewardDetailsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeRewardDetailsActivity {

    @Subcomponent
    public interface RewardDetailsActivitySubcomponent extends AndroidInjector<RewardDetailsActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<RewardDetailsActivity> {
        }
    }
}
