package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.pay.PayMethodSelectorDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributePayMethodSelectorDialog {

    @Subcomponent
    public interface PayMethodSelectorDialogSubcomponent extends AndroidInjector<PayMethodSelectorDialog> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<PayMethodSelectorDialog> {
        }
    }
}
