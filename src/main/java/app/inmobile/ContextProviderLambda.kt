/*
 * Supplies a Koin definition body that builds a ContextHolder. invoke forwards its two arguments
 * to the static dispatch, which does one of two things: it casts them and re-routes them under a
 * new key, or it resolves a Context from the Scope and wraps it. Which branch runs depends on the
 * runtime seed, and a remainder that matches no branch yields null.
 */
package app.inmobile

import android.content.Context
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContextProviderLambda(i: Int) : Lambda<Any?>(i), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return dispatch(74368, p1, p2)
    }

    companion object {
        // Routes each call by its key taken modulo the runtime dispatch seed.
        @JvmStatic
        fun dispatch(i: Int, vararg os: Any?): Any? {
            var o: Any? = null
            // Kotlin's % keeps the sign of the dividend, so the positive keys passed in this file
            // always give a remainder of zero or more.
            when (i % (DispatchKeys.dispatchSeed() xor 0x8ee9ef5c.toInt())) {
                1 -> {
                    val scope = os[0] as Scope
                    val context: Context = scope.CNxKQ3Cl4BqCWbRiVT5h1UAH(
                        null,
                        kotlin.collections.unsigned.ALK19ioLr7vr.Kj8vTwBuoXR6gwNfmuV(
                            scope,
                            "\$this\$single",
                            os[1] as ParametersHolder,
                            "it",
                            Context::class.java
                        ),
                        null
                    )
                    o = ContextHolder(context)
                }
                1258 -> {
                    val os1 = arrayOfNulls<Any?>(2)
                    val o1 = os[0]
                    val o2 = os[1]
                    // These casts throw ClassCastException before re-entry unless the arguments
                    // are a Scope and a ParametersHolder.
                    os1[0] = o1 as Scope
                    os1[1] = o2 as ParametersHolder
                    o = dispatch(82859, *os1)
                }
            }
            return o
        }
    }
}
