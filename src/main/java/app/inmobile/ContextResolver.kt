/*
 * Supplies an Android Context on each call by looking it up in the Koin root scope, using the
 * optional qualifier and parameters.
 */
package app.inmobile

import android.content.Context
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ContextResolver(
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : () -> Context {

    override fun invoke(): Context =
        KoinManager.koin.scopeRegistry.rootScope.get(Context::class, qualifier, parameters)
}
