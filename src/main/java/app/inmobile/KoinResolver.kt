/*
 * Wraps a Koin lookup of ResolvedDependency as a no-argument function, passing the stored
 * qualifier and parameters to KoinManager.koin on every invocation.
 */
package app.inmobile

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class KoinResolver(
    val qualifier: Qualifier? = null,
    val defaultParameters: ParametersDefinition? = null,
) : () -> Any? {
    override fun invoke(): Any? =
        KoinManager.koin.get<ResolvedDependency>(qualifier = qualifier, parameters = defaultParameters)
}
