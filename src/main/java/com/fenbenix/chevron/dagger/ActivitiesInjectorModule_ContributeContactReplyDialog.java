package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.home.account.help.contact.ContactReplyDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeContactReplyDialog {

    @Subcomponent
    public interface ContactReplyDialogSubcomponent extends AndroidInjector<ContactReplyDialog> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ContactReplyDialog> {
        }
    }
}
