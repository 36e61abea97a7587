/*
 * Hands out a new Surveys subcomponent factory on each get() call, built from the app component's
 * selfComponent.
 */
package com.fenbenix.chevron.dagger

import dagger.internal.Provider

class SurveysActivitySubcomponentFactoryProvider(val componentImpl: DaggerAppComponent.AppComponentImpl) :
    Provider<ActivitiesInjectorModule_ContributeSurveysActivity.SurveysActivitySubcomponent.Factory> {

    override fun get() = DaggerAppComponent.SurveysActivitySubcomponentFactory(componentImpl.selfComponent)
}
