/*
 * Koin factory that builds a SingletonBean3 around a DataResolver taken from the current scope.
 */
package app.inmobile

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleDefinitionFactory : Function2<Scope, ParametersHolder, SingletonBean3> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): SingletonBean3 {
        // Koin throws here if no DataResolver definition can be found; the parameters are ignored.
        val singlePrototypeOfDefinition: DataResolver = scope.get()
        return SingletonBean3(singlePrototypeOfDefinition)
    }
}
