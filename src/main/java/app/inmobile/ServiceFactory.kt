/*
 * A Koin definition lambda whose invoke passes the scope and parameters to createService. That
 * method picks its branch from the remainder of the operation code divided by the
 * DispatchKey-derived value. One branch builds a DefaultServiceImpl, one calls back in with
 * another code, and the rest return null.
 */
package app.inmobile

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ServiceFactory(arity: Int) : Lambda<Any?>(arity), Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? = createService(69494, p1, p2)
    companion object {
        fun createService(int: Int, vararg array: Any?): Any? {
            // The operation code is reduced by the dispatch key to pick a branch.
            return when (int % (DispatchKey.value() xor 0x8ee9ef5c.toInt())) {
                // The service is built without using the scope or parameters; each call to this
                // branch builds a new one.
                1 -> `DefaultServiceImpl`()
                1258 -> {
                    val p1 = array.get(0) as Scope
                    val p2 = array.get(1) as ParametersHolder
                    `ServiceFactory`.createService(202272, p1, p2)
                }
                else -> null
            }
        }

    }

}
