/*
 * A Koin definition lambda that builds a DisplayInfoProvider. It wraps the Context it gets from a
 * scope lookup that uses the definition's parameters.
 */
package app.inmobile

import android.content.Context
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class ContextSingleFactory(arity: Int) : Lambda<DisplayInfoProvider>(arity),
    Function2<Scope, ParametersHolder, DisplayInfoProvider> {
  public override fun invoke(scope: Scope, params: ParametersHolder): DisplayInfoProvider {
    // The cast throws if the lookup result is null or is not a Context.
    val androidContext: Context = scope.CNxKQ3Cl4BqCWbRiVT5h1UAH(null,
        kotlin.collections.unsigned.ALK19ioLr7vr.Kj8vTwBuoXR6gwNfmuV(scope, "\$this\$single", params, "it",
            Context::class.java),
        null) as Context
    return DisplayInfoProvider(androidContext)
  }
}
