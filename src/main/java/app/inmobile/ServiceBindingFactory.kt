/*
 * Koin definition that builds a new ObjectPool from the Context and DataResolver, both resolved
 * from the requesting scope.
 */
package app.inmobile

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceBindingFactory: (Scope, ParametersHolder) -> ObjectPool {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ObjectPool {
        val context = scope.get<Context>()
        val dataResolver = scope.get<DataResolver>()
        return ObjectPool(context, dataResolver)
    }
}
