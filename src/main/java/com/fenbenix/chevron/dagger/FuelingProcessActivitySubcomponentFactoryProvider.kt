/*
 * Hands out a new FuelingProcess subcomponent factory on each get() call, built from the app
 * component's selfComponent.
 */
package com.fenbenix.chevron.dagger

import dagger.internal.Provider

class FuelingProcessActivitySubcomponentFactoryProvider(val componentImpl: DaggerAppComponent.AppComponentImpl) :
    Provider<ActivitiesInjectorModule_ContributeFuelingInjector.FuelingProcessActivitySubcomponent.Factory> {

    override fun get() = DaggerAppComponent.FuelingProcessActivitySubcomponentFactory(componentImpl.selfComponent)
}
