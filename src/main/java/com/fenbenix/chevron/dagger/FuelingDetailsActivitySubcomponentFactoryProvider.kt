/*
 * Hands out a new FuelingDetails subcomponent factory on each get() call, built from the app
 * component's selfComponent.
 */
package com.fenbenix.chevron.dagger

import dagger.internal.Provider

class FuelingDetailsActivitySubcomponentFactoryProvider(val componentImpl: DaggerAppComponent.AppComponentImpl) :
    Provider<ActivitiesInjectorModule_ContributeFuelingDetailsInjector.FuelingDetailsActivitySubcomponent.Factory> {

    override fun get() = DaggerAppComponent.FuelingDetailsActivitySubcomponentFactory(componentImpl.selfComponent)
}
