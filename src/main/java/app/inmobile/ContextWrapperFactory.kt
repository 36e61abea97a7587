/*
 * Koin definition that resolves a Context from the requesting scope and wraps it in a new
 * NetworkStateSource; the parameters go unused.
 */
package app.inmobile

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContextWrapperFactory: (Scope, ParametersHolder) -> NetworkStateSource {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): NetworkStateSource {
        val context = scope.get<Context>()
        return NetworkStateSource(context);
    }
}
