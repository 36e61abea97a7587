package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.gift.GiftCardDetailsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeGiftCardDetailsInjector {

    @Subcomponent
    public interface GiftCardDetailsActivitySubcomponent extends AndroidInjector<GiftCardDetailsActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<GiftCardDetailsActivity> {
        }
    }
}
