/*
 * Supplies a StateManagerHelper on each call through CNxKQ3Cl4BqCWbRiVT5h1UAH on the Koin root
 * scope.
 */
package app.inmobile

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class KoinInjectLambda: () -> StateManagerHelper {
    /**
     * Both fields are fixed at null, so every lookup is unqualified and passes no parameters.
     */
    val qualifier: Qualifier? = null
    val defaultParams: (() -> ParametersHolder)? = null

    // Resolves the instance from the root scope.
    override
    operator fun invoke(): StateManagerHelper
            = KoinManager.koin.scopeRegistry.rootScope.CNxKQ3Cl4BqCWbRiVT5h1UAH(defaultParams, StateManagerHelper::class, qualifier)
}
