/*
 * Koin factory that wraps the scope's Context in a new ContextHolder3 each time it is invoked.
 */
package app.inmobile

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class ContextWrapperDefinition : (Scope, ParametersHolder) -> ContextHolder3 {
    /**
     * The passed parameters are not used.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ContextHolder3 {
        val context: Context = scope.get<Context>()
        return ContextHolder3(context)
    }
}
