package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.home.account.card.SelectPhoneNumberDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeSelectPhoneNumberDialog {

    @Subcomponent
    public interface SelectPhoneNumberDialogSubcomponent extends AndroidInjector<SelectPhoneNumberDialog> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SelectPhoneNumberDialog> {
        }
    }
}
