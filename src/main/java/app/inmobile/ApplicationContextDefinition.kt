package app.inmobile

import android.content.Context

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A lambda that provides the application context.
 *
 * @property context the context to provide.
 */
internal class ApplicationContextDefinition(private val context: Context) : (Scope, ParametersHolder) -> Context {
    /**
     * Invokes the lambda and returns the application context.
     *
     * @param scope the scope to use.
     * @param parametersHolder the parameters for the factory.
     *
     * @return the application context.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = context.applicationContext
}
