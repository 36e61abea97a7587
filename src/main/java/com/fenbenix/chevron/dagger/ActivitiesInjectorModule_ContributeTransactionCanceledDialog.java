package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.pay.fueling.TransactionCanceledDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeTransactionCanceledDialog {

    @Subcomponent
    public interface TransactionCanceledDialogSubcomponent extends AndroidInjector<TransactionCanceledDialog> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<TransactionCanceledDialog> {
        }
    }
}
