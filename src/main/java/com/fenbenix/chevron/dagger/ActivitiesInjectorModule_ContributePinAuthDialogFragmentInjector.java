package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.security.auth.PinAuthDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributePinAuthDialogFragmentInjector {

    @Subcomponent
    public interface PinAuthDialogFragmentSubcomponent extends AndroidInjector<PinAuthDialogFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<PinAuthDialogFragment> {
        }
    }
}
