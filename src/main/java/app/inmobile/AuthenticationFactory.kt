/*
 * Koin factory producing an AuthService from the scope's storage under the fixed
 * PrefsName.COLORBOX_GREY name; the passed parameters are ignored.
 */
package app.inmobile

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AuthenticationFactory : (Scope, ParametersHolder) -> AuthService {
    private fun createStorageCache(scope: Scope, parameters: ParametersHolder) = AuthService(
        storage = scope.get(),
        name = PrefsName.COLORBOX_GREY
    )

    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        createStorageCache(scope, parameters)
}
