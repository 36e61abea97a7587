/*
 * A Koin definition lambda that builds a LocationDisclosureUseCase from three scope lookups. The
 * Context is resolved with the definition's parameters, while the MapHolder and the DataResolver
 * are fetched by class alone.
 */
package app.inmobile

import android.content.Context
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class ServiceFactory5(arity: Int) : Lambda<LocationDisclosureUseCase>(arity),
    Function2<Scope, ParametersHolder, LocationDisclosureUseCase> {
  public override fun invoke(scope: Scope, params: ParametersHolder): LocationDisclosureUseCase {
    val androidContext: Context = scope.CNxKQ3Cl4BqCWbRiVT5h1UAH(null,
        kotlin.collections.unsigned.ALK19ioLr7vr.Kj8vTwBuoXR6gwNfmuV(scope, "\$this\$single", params, "it",
            Context::class.java),
        null) as Context
    // Each cast throws if its lookup returns null or an instance of another type.
    val uiView: MapHolder = scope.CNxKQ3Cl4BqCWbRiVT5h1UAH(null, MapHolder::class, null) as MapHolder
    val dataResolve: DataResolver = scope.CNxKQ3Cl4BqCWbRiVT5h1UAH(null, DataResolver::class,
        null) as DataResolver
    // The constructor takes the resolver before the holder, which is the reverse of the lookup
    // order above.
    return LocationDisclosureUseCase(androidContext, dataResolve, uiView)
  }
}
