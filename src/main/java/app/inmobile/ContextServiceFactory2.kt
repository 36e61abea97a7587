package app.inmobile

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin single definition that builds [AppSettings] from the [Context] and the
 * session controller resolved in the scope.
 */
class ContextServiceFactory2 : Function2<Scope, ParametersHolder, AppSettings> {
    /**
     * Both dependencies are resolved from the scope on every call; a missing Koin definition fails
     * here.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AppSettings = AppSettings(
        context = scope.get<Context>(),
        sessionController = scope.get()
    )
}
