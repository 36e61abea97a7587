package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.common.LocationDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeLocationDialogFragmentInjector {

    @Subcomponent
    public interface LocationDialogFragmentSubcomponent extends AndroidInjector<LocationDialogFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<LocationDialogFragment> {
        }
    }
}
