/*
 * Koin definition function that builds a LogSourceProvider from the Context resolved in the given
 * scope; invoke delegates to createContext, and the parameters go unused.
 */
package app.inmobile

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContextFactory2 : (Scope, ParametersHolder) -> LogSourceProvider {

    fun createContext(scope: Scope, params: ParametersHolder): LogSourceProvider {
        val context = scope.get<Context>()
        return LogSourceProvider(context)
    }

    override fun invoke(scope: Scope, params: ParametersHolder): LogSourceProvider = createContext(scope, params)
}
