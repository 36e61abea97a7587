package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.surveys.SurveysActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeSurveysActivity {

    @Subcomponent
    public interface SurveysActivitySubcomponent extends AndroidInjector<SurveysActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SurveysActivity> {
        }
    }
}
