/*
 * Koin definition that ignores its scope and parameters and builds a new AndroidKeyStoreCrypto on
 * each call.
 */
package app.inmobile

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleDefinitionLambda: (Scope, ParametersHolder) -> AndroidKeyStoreCrypto {
    override fun invoke(
        s: Scope,
        p: ParametersHolder,
    ): AndroidKeyStoreCrypto {
        val result: AndroidKeyStoreCrypto = AndroidKeyStoreCrypto()
        return result
    }
}
