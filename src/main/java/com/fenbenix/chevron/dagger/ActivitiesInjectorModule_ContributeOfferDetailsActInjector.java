package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.offers.OfferDetailsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeOfferDetailsActInjector {

    @Subcomponent
    public interface OfferDetailsActivitySubcomponent extends AndroidInjector<OfferDetailsActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<OfferDetailsActivity> {
        }
    }
}
