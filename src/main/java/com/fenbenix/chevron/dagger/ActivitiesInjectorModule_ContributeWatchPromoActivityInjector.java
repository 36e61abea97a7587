/*
 * Declares a Dagger module whose subcomponent injects dependencies into WatchPromoActivity, with a
 * nested AndroidInjector.Factory that dagger.android calls to build the injector for an activity
 * instance.
 */
package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.misc.WatchPromoActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeWatchPromoActivityInjector {

    @Subcomponent
    public interface WatchPromoActivitySubcomponent extends AndroidInjector<WatchPromoActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<WatchPromoActivity> {
        }
    }
}
