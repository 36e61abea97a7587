/*
 * Supplies an MMEWrapperAdapter on each call by resolving it from the Koin object KoinManager
 * holds, passing a null qualifier and null parameters.
 */
package app.inmobile

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MMEWrapperProvider : () -> MMEWrapperAdapter {
    override fun invoke(): MMEWrapperAdapter =
        KoinManager.getKoin(KoinManager.INSTANCE).CNxKQ3Cl4BqCWbRiVT5h1UAH.hPQQsnFFwQoKPLZyA7Lv7qbNCSH.CNxKQ3Cl4BqCWbRiVT5h1UAH(
            parameters,
            MMEWrapperAdapter::class,
            qualifier,
        )
    val qualifier: Qualifier? = null
    val parameters: ParametersDefinition? = null
}
