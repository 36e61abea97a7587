/*
 * Builds a LocationService, resolving its context, storage, cached id provider and config from the
 * given Koin scope by inferred type.
 */
package app.inmobile

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LocationServiceFactory {
    fun createService(scope: Scope, parameters: ParametersHolder): LocationService {
        return LocationService(
            context = scope.get(),
            storage = scope.get(),
            cachedIdProvider = scope.get(),
            config = scope.get(),
        )
    }
}
