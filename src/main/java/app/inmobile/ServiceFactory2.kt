/*
 * Factory lambda that builds a new MalwareService on each call from a Context, a DataResolver, a
 * JsonSerializer and an EventOwner. Each is requested from the Scope passed as p1, in that order,
 * and p2 is never read.
 */
package app.inmobile

import android.content.Context
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

/** Service factory wrapper */

class ServiceFactory2(arity: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A null or non-Scope p1 makes this cast throw before anything is requested from the
        // scope.
        val scope: Scope = p1 as Scope
        val context: Context = scope.CNxKQ3Cl4BqCWbRiVT5h1UAH(
            null,
            Context::class,
            null
        )
        return MalwareService(
            context,
            scope.CNxKQ3Cl4BqCWbRiVT5h1UAH(null, DataResolver::class, null),
            scope.CNxKQ3Cl4BqCWbRiVT5h1UAH(null, JsonSerializer::class, null),
            scope.CNxKQ3Cl4BqCWbRiVT5h1UAH(null, EventOwner::class, null)
        )
    }
}
