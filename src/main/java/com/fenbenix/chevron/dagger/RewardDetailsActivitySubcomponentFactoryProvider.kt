/*
 * Hands out a new RewardDetails subcomponent factory on each get() call, built from the app
 * component's selfComponent.
 */
package com.fenbenix.chevron.dagger

import dagger.internal.Provider

class RewardDetailsActivitySubcomponentFactoryProvider(val componentImpl: DaggerAppComponent.AppComponentImpl) :
    Provider<ActivitiesInjectorModule_ContributeRewardDetailsActivity.RewardDetailsActivitySubcomponent.Factory> {

    override fun get() = DaggerAppComponent.RewardDetailsActivitySubcomponentFactory(componentImpl.selfComponent)
}
