/*
 * Resolves MessageRepository from the Koin root scope on each call, passing along the optional
 * qualifier and parameter definition given at construction.
 */
package app.inmobile

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ScopedRepositoryProvider(val qualifier: Qualifier? = null, val defaultProvider: ParametersDefinition? = null) : () -> Any? {
    override fun invoke(): Any {
        val scope = KoinManager.koin.scopeRegistry.rootScope
        return scope.get<MessageRepository>(MessageRepository::class, qualifier, defaultProvider)
    }
}
