package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.common.CheckMarkDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeCheckMarkDialogFragmentInjector {

    @Subcomponent
    public interface CheckMarkDialogSubcomponent extends AndroidInjector<CheckMarkDialog> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<CheckMarkDialog> {
        }
    }
}
