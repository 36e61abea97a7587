/*
 * A Koin definition function that yields the shared coroutine scope.
 */
package app.inmobile

import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ScopeProvider : Function2<Scope, ParametersHolder, CoroutineScope> {

    /**
     * Both the scope and the parameters are ignored. The cast throws ClassCastException if
     * CoroutineScopeUtils returns something other than a CoroutineScope.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): CoroutineScope {
        return CoroutineScopeUtils.getCoroutineScope() as CoroutineScope
    }

    companion object {
        /**
         * A single shared instance, so callers need not create their own.
         */
        val instance = ScopeProvider()
    }
}
