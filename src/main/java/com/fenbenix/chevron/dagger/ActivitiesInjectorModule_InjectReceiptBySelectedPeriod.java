package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.filter.FilterSelectPeriodActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_InjectReceiptBySelectedPeriod {

    @Subcomponent
    public interface FilterSelectPeriodActivitySubcomponent extends AndroidInjector<FilterSelectPeriodActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<FilterSelectPeriodActivity> {
        }
    }
}
