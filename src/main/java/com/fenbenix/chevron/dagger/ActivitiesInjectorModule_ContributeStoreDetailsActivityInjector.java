package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.storelocator.StoreDetailsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeStoreDetailsActivityInjector {

    @Subcomponent
    public interface StoreDetailsActivitySubcomponent extends AndroidInjector<StoreDetailsActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<StoreDetailsActivity> {
        }
    }
}
