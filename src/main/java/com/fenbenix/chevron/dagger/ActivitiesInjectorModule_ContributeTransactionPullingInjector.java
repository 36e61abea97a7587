package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.service.TransactionPollingService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeTransactionPullingInjector {

    @Subcomponent
    public interface TransactionPollingServiceSubcomponent extends AndroidInjector<TransactionPollingService> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<TransactionPollingService> {
        }
    }
}
