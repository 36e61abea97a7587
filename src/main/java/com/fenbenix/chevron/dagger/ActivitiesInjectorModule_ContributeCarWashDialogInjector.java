package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.pay.fueling.CarWashDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeCarWashDialogInjector {

    @Subcomponent
    public interface CarWashDialogSubcomponent extends AndroidInjector<CarWashDialog> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<CarWashDialog> {
        }
    }
}
