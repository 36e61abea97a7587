/*
 * Each invoke resolves a ConfigFactory from the root scope of the global Koin instance, passing
 * the null qualifier and parameters.
 */
package app.inmobile

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ServiceResolver : Function0<ConfigFactory> {
    val qualifier: Qualifier? = null
    val parameters: ParametersDefinition? = null
    override fun invoke(): ConfigFactory = KoinManager.getKoin().scopeRegistry.rootScope.CNxKQ3Cl4BqCWbRiVT5h1UAH(parameters, ConfigFactory::class, qualifier)
}
