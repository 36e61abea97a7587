package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.pay.AchTermsAndConditionsDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeAchTermsAndConditionsDialog {

    @Subcomponent
    public interface AchTermsAndConditionsDialogSubcomponent extends AndroidInjector<AchTermsAndConditionsDialog> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<AchTermsAndConditionsDialog> {
        }
    }
}
