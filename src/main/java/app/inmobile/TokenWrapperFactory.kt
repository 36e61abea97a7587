/*
 * Builds a PayloadUploader2 around the SdkController resolved from the Koin scope.
 */
package app.inmobile

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TokenWrapperFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return PayloadUploader2(scope.get<SdkController>())
    }
}
