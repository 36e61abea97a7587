package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.home.StoreSelectorDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeStoreSelectorDialog {

    @Subcomponent
    public interface StoreSelectorDialogSubcomponent extends AndroidInjector<StoreSelectorDialog> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<StoreSelectorDialog> {
        }
    }
}
