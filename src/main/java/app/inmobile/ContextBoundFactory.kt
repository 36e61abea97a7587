/*
 * Builds a UidSeedProvider from the Context and DataResolver resolved in the Koin scope, ignoring
 * any parameters passed in.
 */
package app.inmobile

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContextBoundFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return UidSeedProvider(scope.get<Context>(), scope.get<DataResolver>())
    }
}
