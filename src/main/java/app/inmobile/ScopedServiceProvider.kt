/*
 * Each call reads the root scope from KoinManager again and forwards the stored qualifier and
 * parameter definition to Koin's get, returning whatever Koin resolves.
 */
package app.inmobile

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [InMobileClient2] from the Koin root scope.
 */
internal class ScopedServiceProvider(val qualifier: Qualifier? = null, val defaultProvider: ParametersDefinition? = null) : () -> Any? {
    override fun invoke(): Any {
        val scope = KoinManager.koin.scopeRegistry.rootScope
        return scope.get<InMobileClient2>(InMobileClient2::class, qualifier, defaultProvider)
    }
}
