/*
 * Declares a Dagger module whose subcomponent injects dependencies into StoreLocatorActivity, with
 * a nested AndroidInjector.Factory that dagger.android calls to build the injector for an activity
 * instance.
 */
package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.storelocator.StoreLocatorActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeMapsActInjector {

    @Subcomponent
    public interface StoreLocatorActivitySubcomponent extends AndroidInjector<StoreLocatorActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<StoreLocatorActivity> {
        }
    }
}
