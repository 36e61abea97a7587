package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.inbox.MessageCenterActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeMessageCenterActivityInjector {

    @Subcomponent
    public interface MessageCenterActivitySubcomponent extends AndroidInjector<MessageCenterActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<MessageCenterActivity> {
        }
    }
}
