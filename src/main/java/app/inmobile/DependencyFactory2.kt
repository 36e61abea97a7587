/*
 * Koin factory lambda that builds an OpaqueObjectService from seven dependencies resolved in the
 * scope. The parameters holder goes unused.
 */
package app.inmobile

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DependencyFactory2(arity: Int) :
    Lambda<OpaqueObjectService>(arity),
    Function2<Scope, ParametersHolder, OpaqueObjectService> {

  override fun invoke(
    scope: Scope,
    params: ParametersHolder
  ): OpaqueObjectService {
    // Each get() resolves by its declared type and throws when no definition exists, so every one
    // must be registered in the scope.
    val crypto: CryptoService = scope.get()

    val dataResolver: DataResolver = scope.get()

    val dataRepo: MMEDataRepository = scope.get()

    val logConfig: LogSettings = scope.get()

    val serializer: JsonSerializer2 = scope.get()

    val errorReporter: EventOwner = scope.get()

    val configProvider: ConfigProvider = scope.get()
    return OpaqueObjectService(
      crypto, dataResolver, dataRepo, logConfig, serializer, errorReporter, configProvider
    )
  }
}
