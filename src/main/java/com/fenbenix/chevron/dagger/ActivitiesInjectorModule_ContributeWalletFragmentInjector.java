package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.feature.home.wallet.WalletFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivitiesInjectorModule_ContributeWalletFragmentInjector {

    @Subcomponent
    public interface WalletFragmentSubcomponent extends AndroidInjector<WalletFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<WalletFragment> {
        }
    }
}
