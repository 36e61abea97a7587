/*
 * Koin definition whose invoke passes its scope and parameters to a keyed dispatcher that builds a
 * DeviceIdProvider from the scope's MLScoringService.
 */
package app.inmobile

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ScopedSingleProvider(
    question: Int,
) : Lambda<Any?>(question), Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(lambda: Scope, params: ParametersHolder): Any? {
        return provideSingleton(15880, lambda, params)
    }

    companion object {
        fun provideSingleton(key: Int, vararg values: Any?): Any? {
            // The key is reduced modulo DispatchKeys.seed() xor a fixed constant. Remainder 1
            // builds the provider, 1258 re-enters with key 151095, and any other remainder yields
            // null.
            return when (key % (DispatchKeys.seed() xor 0x8EE9EF5C.toInt())) {
                1 -> {
                    val lambda: Scope = values[0] as Scope
                    values[1] as ParametersHolder
                    DeviceIdProvider(lambda.get<MLScoringService>())
                }
                1258 -> provideSingleton(
                    151095,
                    values[0] as Scope?,
                    values[1] as ParametersHolder?
                )
                else -> null
            }
        }
    }
}
