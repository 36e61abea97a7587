package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.common.ErrorDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeErrorDialogInjector {

    @Subcomponent
    public interface ErrorDialogSubcomponent extends AndroidInjector<ErrorDialog> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ErrorDialog> {
        }
    }
}
