/*
 * A Koin definition lambda that builds a KeyStoreCrypto around an Android Context taken from the
 * calling scope. invoke forwards the scope and parameters to createContextHolder. That method
 * picks its branch from the remainder of the operation code divided by the DispatchKey-derived
 * value. One branch calls back in with another code, and codes that match no branch return null.
 */
package app.inmobile

import android.content.Context

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContextHolderFactory(arity: Int) : Lambda<Any?>(arity), Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any? = createContextHolder(84116, scope, holder)
    companion object {
        fun createContextHolder(i: Int, vararg os: Any?): Any? {
            // The operation code is reduced by the dispatch key to pick a branch.
            return when (i % (DispatchKey.value() xor 0x8ee9ef5c.toInt())) {
                1 -> {
                    val scope = os[0] as Scope
                    // The scope lookup result is cast to Context and the cast throws if it is
                    // anything else; os[1] must be the ParametersHolder.
                    val context =
                        scope.CNxKQ3Cl4BqCWbRiVT5h1UAH(
                            null,
                            kotlin.collections.unsigned.ALK19ioLr7vr.Kj8vTwBuoXR6gwNfmuV(
                                scope,
                                "\$this\$single",
                                os[1] as ParametersHolder,
                                "it",
                                Context::class.java,
                            ),
                            null,
                        ) as Context
                    // A new KeyStoreCrypto is built on each pass through this branch; this is the
                    // value the definition hands back.
                    KeyStoreCrypto(context)
                }
                1258 -> {
                    val scope = os[0] as Scope
                    val holder = os[1] as ParametersHolder
                    createContextHolder(151095, scope, holder)
                }
                else -> null
            }
        }
    }
}
