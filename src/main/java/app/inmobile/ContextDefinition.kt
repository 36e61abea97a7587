/*
 * Two-argument lambda in the shape of a Koin single definition: it takes a Scope and a
 * ParametersHolder and returns a new ConfigStore built around the Android Context resolved from
 * that scope.
 */
package app.inmobile

import android.content.Context

import kotlin.collections.unsigned.ALK19ioLr7vr
import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The Int is the arity handed to Lambda.
 */
class ContextDefinition(i: Int) : Lambda<Any?>(i), Function2<Any?, Any?, Any?> {
    override fun invoke(
        `$this$single`: Any?,
        `it`: Any?
    ): Any? = dispatch(162100, `$this$single`, `it`)

    companion object {
        // Key 1 resolves the Context from the scope and builds the ConfigStore.
        @JvmStatic
        fun dispatch(i: Int, vararg os: Any?): Any? =
            when (i % (SwitchKey.value() xor 0x8ee9ef5c.toInt())) {
                1258 -> dispatch(2438, os[0], os[1])
                1 -> {
                    val scope = os[0] as Scope
                    // The resolved instance is cast to Context, so a scope that yields another
                    // type fails here with ClassCastException.
                    ConfigStore(
                        scope.`CNxKQ3Cl4BqCWbRiVT5h1UAH`(
                            null,
                            ALK19ioLr7vr.`Kj8vTwBuoXR6gwNfmuV`(
                                scope,
                                "\$this\$single",
                                os[1] as ParametersHolder,
                                "it",
                                Context::class.java
                            ),
                            null
                        ) as Context
                    )
                }
                else -> null
            }
    }
}
