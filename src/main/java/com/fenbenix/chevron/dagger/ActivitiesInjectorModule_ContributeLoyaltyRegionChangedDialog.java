/*
 * Declares a Dagger module with a subcomponent that performs member injection into a
 * LoyaltyRegionChangedDialog; its nested factory is how dagger.android obtains an injector for a
 * given dialog instance.
 */
package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.home.loyalty.LoyaltyRegionChangedDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeLoyaltyRegionChangedDialog {

    @Subcomponent
    public interface LoyaltyRegionChangedDialogSubcomponent extends AndroidInjector<LoyaltyRegionChangedDialog> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<LoyaltyRegionChangedDialog> {
        }
    }
}
