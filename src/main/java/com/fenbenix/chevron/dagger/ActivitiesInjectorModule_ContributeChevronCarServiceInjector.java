package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.car.service.ChevronCarService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeChevronCarServiceInjector {

    @Subcomponent
    public interface ChevronCarServiceSubcomponent extends AndroidInjector<ChevronCarService> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ChevronCarService> {
        }
    }
}
