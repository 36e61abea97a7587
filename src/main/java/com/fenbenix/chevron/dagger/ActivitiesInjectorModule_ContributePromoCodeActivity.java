package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.home.wallet.promocode.PromoCodeActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributePromoCodeActivity {

    @Subcomponent
    public interface PromoCodeActivitySubcomponent extends AndroidInjector<PromoCodeActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<PromoCodeActivity> {
        }
    }
}
