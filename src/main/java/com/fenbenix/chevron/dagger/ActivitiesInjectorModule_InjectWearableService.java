package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.service.PhoneWearableService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_InjectWearableService {

    @Subcomponent
    public interface PhoneWearableServiceSubcomponent extends AndroidInjector<PhoneWearableService> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<PhoneWearableService> {
        }
    }
}
