package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.home.account.help.contact.SelectStationActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeSelectStationActivity {

    @Subcomponent
    public interface SelectStationActivitySubcomponent extends AndroidInjector<SelectStationActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SelectStationActivity> {
        }
    }
}
