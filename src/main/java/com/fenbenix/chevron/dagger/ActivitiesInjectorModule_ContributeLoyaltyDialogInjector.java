/*
 * Declares a Dagger module holding a subcomponent whose AndroidInjector injects members into a
 * LoyaltyDialog, plus the factory interface through which dagger.android creates that injector.
 */
package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.loyalty.LoyaltyDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeLoyaltyDialogInjector {

    @Subcomponent
    public interface LoyaltyDialogSubcomponent extends AndroidInjector<LoyaltyDialog> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<LoyaltyDialog> {
        }
    }
}
