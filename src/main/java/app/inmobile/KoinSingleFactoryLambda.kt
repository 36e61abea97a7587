/*
 * Each call builds a new JsonSerializer2 and ignores both the scope and the parameters.
 */
package app.inmobile

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class KoinSingleFactoryLambda : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return JsonSerializer2()
    }
}
