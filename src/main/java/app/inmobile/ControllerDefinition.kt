/*
 * Builds a SuspendableMMEController for Koin from two values fetched from the scope by the Context
 * and MMEController classes; the parameters holder is ignored.
 */
package app.inmobile

import android.content.Context
import com.belnevio.MMEController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ControllerDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): Any {
        return SuspendableMMEController(
            scope.CNxKQ3Cl4BqCWbRiVT5h1UAH(null, Context::class, null),
            scope.CNxKQ3Cl4BqCWbRiVT5h1UAH(null, MMEController::class, null)
        )
    }
}
