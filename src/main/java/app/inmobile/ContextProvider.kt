/*
 * Koin definition whose invoke passes its scope and parameters to a keyed dispatcher that builds a
 * SingletonBean15 around the Context resolved from that scope.
 */
package app.inmobile

import android.content.Context

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContextProvider(
    question: Int,
) : Lambda<Any?>(question), Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(lambda: Scope, params: ParametersHolder): Any? {
        return provideContextHolder(174285, lambda, params)
    }

    companion object {
        fun provideContextHolder(key: Int, vararg values: Any?): Any? {
            // The key is taken modulo DispatchKeys.seed() xor a fixed constant. Remainder 1 builds
            // the bean, remainder 1258 re-enters with key 102355, and any other remainder returns
            // null.
            return when (key % (DispatchKeys.seed() xor 0x8EE9EF5C.toInt())) {
                1 -> {
                    val lambda: Scope = values[0] as Scope
                    values[1] as ParametersHolder
                    SingletonBean15(lambda.get<Context>())
                }
                1258 -> provideContextHolder(
                    102355,
                    values[0] as Scope?,
                    values[1] as ParametersHolder?
                )
                else -> null
            }
        }
    }
}
