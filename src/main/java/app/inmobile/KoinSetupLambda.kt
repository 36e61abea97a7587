/*
 * Adapts a one-argument call on a KoinApplication into module setup that uses the stored context.
 */
package app.inmobile

import android.content.Context
import kotlin.jvm.internal.Lambda
import org.koin.core.KoinApplication

class KoinSetupLambda(val context: Context) : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun dispatch(i: Int, vararg os: Any?): Unit? {
        var unit: Unit? = null
        when (i % (DispatchKeys.seed() xor 0x8ee9ef5c.toInt())) {
            // This branch leaves unit null, so invoke returns null here. Branch 1257 re-enters
            // dispatch with another key and returns Unit.
            1 -> AppModules3.configureModules(82859, os[0] as KoinApplication, context)
            1257 -> {
                dispatch(14623, os[0] as KoinApplication)
                unit = Unit
            }
            else -> return null
        }
        return unit
    }

    override fun invoke(p1: Any?): Any? {
        return dispatch(23190, p1)
    }
}
