package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.home.account.help.contact.EnterContactInfoActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeEnterContactInfoActivity {

    @Subcomponent
    public interface EnterContactInfoActivitySubcomponent extends AndroidInjector<EnterContactInfoActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<EnterContactInfoActivity> {
        }
    }
}
