package app.inmobile

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A factory that creates the config holder from the scope's dependencies.
 */
internal class DependencyFactory : (Scope, ParametersHolder) -> ConfigHolder {
    /**
     * Invokes the factory to create the config holder object.
     *
     * @param scope the scope to use.
     * @param parametersHolder the parameters for the factory.
     *
     * @return the config holder object.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ConfigHolder {
        // Each get() resolves one ConfigHolder constructor argument by type from the scope, so all
        // three types must be registered there.
        return ConfigHolder(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
