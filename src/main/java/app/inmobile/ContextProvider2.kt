/*
 * Resolves a Context from the root scope of the shared Koin instance on each call.
 */
package app.inmobile

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ContextProvider2 : () -> Context? {
    /**
     * Both lookup options stay null, so the unqualified Context binding is resolved without
     * parameters.
     */
    private val qualifier: Qualifier? = null
    private val parametersProvider: (() -> ParametersHolder)? = null

    override fun invoke(): Context? {
        val koinInstance = KoinManager.koin
        val rootScope = koinInstance.scopeRegistry.rootScope
        return rootScope.get(
            clazz = Context::class,
            qualifier = qualifier,
            parameters = parametersProvider
        )
    }
}
