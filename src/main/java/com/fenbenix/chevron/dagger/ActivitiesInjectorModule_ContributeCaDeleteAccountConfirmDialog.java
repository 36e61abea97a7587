package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.home.account.help.CaDeleteAccountConfirmDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeCaDeleteAccountConfirmDialog {

    @Subcomponent
    public interface CaDeleteAccountConfirmDialogSubcomponent extends AndroidInjector<CaDeleteAccountConfirmDialog> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<CaDeleteAccountConfirmDialog> {
        }
    }
}
