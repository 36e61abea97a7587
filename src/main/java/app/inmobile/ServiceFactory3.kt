/*
 * Koin definition returning a new DataResolver on each call, ignoring the scope and parameters.
 */
package app.inmobile

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceFactory3: (Scope, ParametersHolder) -> DataResolver {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DataResolver {
        return DataResolver()
    }
}
