package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.home.account.help.contact.ContactTopicFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeContactTopicFragment {

    @Subcomponent
    public interface ContactTopicFragmentSubcomponent extends AndroidInjector<ContactTopicFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ContactTopicFragment> {
        }
    }
}
