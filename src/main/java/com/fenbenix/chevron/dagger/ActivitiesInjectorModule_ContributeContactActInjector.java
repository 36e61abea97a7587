package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.home.account.help.contact.ContactActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeContactActInjector {

    @Subcomponent
    public interface ContactActivitySubcomponent extends AndroidInjector<ContactActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ContactActivity> {
        }
    }
}
