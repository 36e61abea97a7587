package app.inmobile

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ScopeProvider2 : () -> StateManagerHelper {

    val qualifier: Qualifier? = null
    val parameters: (() -> ParametersHolder)? = null
    override fun invoke(): StateManagerHelper {

        val manager = KoinHolder.app(KoinHolder.instance)
        val app = manager.koinInstance
        val scope = app.rootScope

        // Both qualifier and parameters are always null, so this resolves the default
        // StateManagerHelper from the root scope.
        return scope.get<StateManagerHelper>(qualifier, parameters)
    }
}
