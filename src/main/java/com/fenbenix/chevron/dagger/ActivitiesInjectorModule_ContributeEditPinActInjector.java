package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.security.pin.EditPinCodeActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeEditPinActInjector {

    @Subcomponent
    public interface EditPinCodeActivitySubcomponent extends AndroidInjector<EditPinCodeActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<EditPinCodeActivity> {
        }
    }
}
