package app.inmobile

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RegistrationDefinition : (Scope, ParametersHolder) -> RegistrationHandler {

    /**
     * Constructs a [RegistrationHandler] instance using the following dependencies:
     * [ConfigService], [AuthService], and [ConfigProvider].
     * Those dependencies will be retrieved from the [scope].
     *
     * @param scope Current scope
     * @param parameters Current [ParametersHolder]
     * @return [RegistrationHandler]
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RegistrationHandler {
        // All three services must be resolvable from the scope, or scope.get throws. The
        // parameters are unused.
        val configService = scope.get<ConfigService>()
        val authService = scope.get<AuthService>()
        val configProvider = scope.get<ConfigProvider>()

        return RegistrationHandler(configService, authService, configProvider)
    }
}
