package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.home.services.PartnerServicesActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributePartnerServicesActivityInjector {

    @Subcomponent
    public interface PartnerServicesActivitySubcomponent extends AndroidInjector<PartnerServicesActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<PartnerServicesActivity> {
        }
    }
}
