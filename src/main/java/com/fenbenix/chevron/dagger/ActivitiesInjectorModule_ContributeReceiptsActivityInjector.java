package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.home.account.receipts.ReceiptsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeReceiptsActivityInjector {

    @Subcomponent
    public interface ReceiptsActivitySubcomponent extends AndroidInjector<ReceiptsActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ReceiptsActivity> {
        }
    }
}
