package app.inmobile

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleResolver {
    companion object {
        @JvmField
        val instance: (Scope, ParametersHolder) -> MalwareLogFetcher = { scope, params ->
            resolveSingle(scope, params)
        }

        private fun resolveSingle(scope: Scope, params: ParametersHolder): MalwareLogFetcher {
            // A result of another type, or null, makes this cast throw.
            return scope.get<MalwareService>().getLogFetcher(53615) as MalwareLogFetcher
        }
    }
}
