/*
 * Koin factory that builds a BluetoothInfoProvider from the scope's Context and
 * PersistentStateContainerHolder.
 */
package app.inmobile

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

// Service registration definitions for Koin DI
class ContextServiceDefinition : (Scope, ParametersHolder) -> BluetoothInfoProvider {
    /**
     * Both dependencies are looked up in scope on every call, and the parameters are ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BluetoothInfoProvider =
            BluetoothInfoProvider(
                    scope.get<Context>(),
                    scope.get<PersistentStateContainerHolder>()
            )
}
