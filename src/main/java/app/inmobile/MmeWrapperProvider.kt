/*
 * Acts as a Koin definition that hands out the MMEWrapper object itself, ignoring the scope and
 * parameters.
 */
package app.inmobile

import com.belnevio.MMEWrapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MmeWrapperProvider : (Scope, ParametersHolder) -> MMEWrapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MMEWrapper {
        // MMEWrapper is used as a value here, so every call returns the same object.
        return MMEWrapper
    }
    companion object {
        @JvmStatic
        val instance = MmeWrapperProvider()
    }
}
