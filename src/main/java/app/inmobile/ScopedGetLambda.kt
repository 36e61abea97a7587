/*
 * A zero-argument function that, for one remainder of a fixed id, asks the component's Koin
 * instance for a ConfigFactory, and otherwise yields null.
 */
package app.inmobile

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ScopedGetLambda : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Both fields stay null as declared, so the lookup receives null for the qualifier and the
     * parameters.
     */
    val instance: Qualifier? = null
    val parameters: Function0<ParametersHolder?>? = null

    override fun invoke(): Any? = when (237645 % (DispatchKeys.key() xor 0x8ee9ef5c.toInt())) {
        1256 ->
            KoinManager.getKoin(KoinManager.component).CNxKQ3Cl4BqCWbRiVT5h1UAH.hPQQsnFFwQoKPLZyA7Lv7qbNCSH.CNxKQ3Cl4BqCWbRiVT5h1UAH(
                parameters, ConfigFactory::class, instance
            )

        else -> null
    }
}
