/*
 * Supplies an MMEController to Koin as a definition function; the scope and parameters passed in
 * do not affect the result, which always comes from MMEController.getInstance().
 */
package app.inmobile

import com.belnevio.MMEController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ControllerProvider : (Scope, ParametersHolder) -> MMEController {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MMEController {
        return createController(scope, parametersHolder)
    }

    private fun createController(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): MMEController =
        MMEController.getInstance()
}
