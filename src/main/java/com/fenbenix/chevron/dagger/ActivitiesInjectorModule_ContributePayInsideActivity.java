package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.pay.inside.PayInsideActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributePayInsideActivity {

    @Subcomponent
    public interface PayInsideActivitySubcomponent extends AndroidInjector<PayInsideActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<PayInsideActivity> {
        }
    }
}
