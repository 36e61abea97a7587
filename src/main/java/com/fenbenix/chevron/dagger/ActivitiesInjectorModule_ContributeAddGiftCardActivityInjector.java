package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.gift.AddGiftCardActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeAddGiftCardActivityInjector {

    @Subcomponent
    public interface AddGiftCardActivitySubcomponent extends AndroidInjector<AddGiftCardActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<AddGiftCardActivity> {
        }
    }
}
