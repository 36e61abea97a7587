package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.pay.receipt.ReceiptActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeReceiptInjector {

    @Subcomponent
    public interface ReceiptActivitySubcomponent extends AndroidInjector<ReceiptActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ReceiptActivity> {
        }
    }
}
