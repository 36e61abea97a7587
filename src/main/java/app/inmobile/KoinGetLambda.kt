/*
 * Supplies a JsonSerializer on each call by passing JsonSerializer::class, qualifier and
 * defaultParams to CNxKQ3Cl4BqCWbRiVT5h1UAH on the Koin root scope.
 */
package app.inmobile

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class KoinGetLambda: () -> JsonSerializer {
    val qualifier: Qualifier? = null
    val defaultParams: (() -> ParametersHolder)? = null

    // Resolves the instance from the root scope.
    override fun invoke(): JsonSerializer {
        return KoinManager.koin.scopeRegistry.rootScope.CNxKQ3Cl4BqCWbRiVT5h1UAH(defaultParams, JsonSerializer::class, qualifier)
    }
}
