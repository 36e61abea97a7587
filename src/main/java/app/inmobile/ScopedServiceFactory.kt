/*
 * Koin factory that builds a ModelCache from its scope, resolving owner and storage there and
 * ignoring parameters.
 */
package app.inmobile

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ScopedServiceFactory : (Scope, ParametersHolder) -> ModelCache {
    override fun invoke(scope: Scope, holder: ParametersHolder): ModelCache {
        return ModelCache(
            owner = scope.get(),
            storage = scope.get()
        )
    }
}
