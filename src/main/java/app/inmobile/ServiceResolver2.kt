package app.inmobile

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Qualifier and parameters are always null, so this resolves the default EventClient binding.
 */
class ServiceResolver2:()->EventClient{private val qualifier:Qualifier?=null;private val parameters:ParametersDefinition?=null
/**
 * Looks up KoinManager.koin on each call, so Koin must be started before the first invoke.
 */
override fun invoke():EventClient{return KoinManager.koin.get(qualifier=qualifier,parameters=parameters)}}
