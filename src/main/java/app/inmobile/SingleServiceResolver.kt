/*
 * Serves as a Koin definition function: each call resolves ConfigService from the given scope and
 * wraps it in a new ConfigProvider, without reading the parameters.
 */
package app.inmobile

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleServiceResolver : Function2<Scope, ParametersHolder, ConfigProvider> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): ConfigProvider {
        return resolveSingle(scope, parameters)
    }

    fun resolveSingle(scope: Scope, parameter: ParametersHolder): ConfigProvider {
        val service = scope.get<ConfigService>()
        return ConfigProvider(service)
    }
}
