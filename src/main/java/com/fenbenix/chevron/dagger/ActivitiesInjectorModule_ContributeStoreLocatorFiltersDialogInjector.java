package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.storelocator.StoreLocatorFiltersDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeStoreLocatorFiltersDialogInjector {

    @Subcomponent
    public interface StoreLocatorFiltersDialogSubcomponent extends AndroidInjector<StoreLocatorFiltersDialog> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<StoreLocatorFiltersDialog> {
        }
    }
}
