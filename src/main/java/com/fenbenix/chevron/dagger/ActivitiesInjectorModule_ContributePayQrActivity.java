package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.pay.inside.PayQrActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributePayQrActivity {

    @Subcomponent
    public interface PayQrActivitySubcomponent extends AndroidInjector<PayQrActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<PayQrActivity> {
        }
    }
}
