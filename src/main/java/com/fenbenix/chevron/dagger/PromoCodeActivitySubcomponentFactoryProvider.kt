/*
 * Hands out a new PromoCode subcomponent factory on each get() call, built from the app
 * component's selfComponent.
 */
package com.fenbenix.chevron.dagger

import dagger.internal.Provider

class PromoCodeActivitySubcomponentFactoryProvider(val componentImpl: DaggerAppComponent.AppComponentImpl) :
    Provider<ActivitiesInjectorModule_ContributePromoCodeActivity.PromoCodeActivitySubcomponent.Factory> {

    override fun get() = DaggerAppComponent.PromoCodeActivitySubcomponentFactory(componentImpl.selfComponent)
}
