/*
 * A Koin definition lambda that builds a ContextHolder4. It wraps the Context it looks up from the
 * scope, using the definition's parameters.
 */
package app.inmobile

import android.content.Context
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class ContextFactory3(arity: Int) : Lambda<ContextHolder4>(arity),
    Function2<Scope, ParametersHolder, ContextHolder4> {
  public override fun invoke(scope: Scope, params: ParametersHolder): ContextHolder4 {
    // The cast throws if the lookup returns null or something that is not a Context.
    val androidContext: Context = scope.CNxKQ3Cl4BqCWbRiVT5h1UAH(null,
        kotlin.collections.unsigned.ALK19ioLr7vr.Kj8vTwBuoXR6gwNfmuV(scope, "\$this\$single", params, "it",
            Context::class.java),
        null) as Context
    return ContextHolder4(androidContext)
  }
}
