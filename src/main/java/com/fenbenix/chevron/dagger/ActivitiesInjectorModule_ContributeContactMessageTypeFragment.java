package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.home.account.help.contact.ContactRequestTypeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeContactMessageTypeFragment {

    @Subcomponent
    public interface ContactRequestTypeFragmentSubcomponent extends AndroidInjector<ContactRequestTypeFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ContactRequestTypeFragment> {
        }
    }
}
