/*
 * Declares a Dagger subcomponent whose nested factory creates an AndroidInjector for
 * FuelingPageFragment, so dagger.android can inject members into that fragment through this
 * module.
 */
package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.pay.fueling.FuelingPageFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeFuelingPageFragment {
    @dagger.Subcomponent
    public interface FuelingPageFragmentSubcomponent extends AndroidInjector<FuelingPageFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<FuelingPageFragment> {
        }
    }
}
