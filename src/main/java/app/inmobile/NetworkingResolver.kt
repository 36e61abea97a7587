/*
 * Resolves an MMENetworking instance from the Koin container on each invoke, passing the optional
 * qualifier and parameter supplier, and returns null unless the seed-dependent remainder check
 * passes.
 */
package app.inmobile

import com.belnevio.MMENetworking
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class NetworkingResolver(
    private val qualifier: Qualifier? = null,
    private val parametersProvider: (() -> ParametersHolder)? = null
) : () -> MMENetworking? {

    override fun invoke(): MMENetworking? {
        if (86551 % (DispatchKeys.seed() xor 0x8ee9ef5c.toInt()) != 1256) {
            return null
        }
        val scope = KoinManager.getKoin().CNxKQ3Cl4BqCWbRiVT5h1UAH.hPQQsnFFwQoKPLZyA7Lv7qbNCSH
        return scope.CNxKQ3Cl4BqCWbRiVT5h1UAH(parametersProvider, MMENetworking::class, qualifier)
    }
}
