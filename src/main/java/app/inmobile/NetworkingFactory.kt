/*
 * Factory lambda that builds a new MmeSuspendableBridge on each call from four objects requested
 * from the Scope passed as p1: an MMENetworkingSuspendable, a Context, an InMobileClient2 and an
 * MME, requested and passed in that order.
 */
package app.inmobile

import android.content.Context
import com.belnevio.MME
import com.belnevio.MMENetworkingSuspendable
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

class NetworkingFactory(arity: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): MmeSuspendableBridge? {
        // The cast throws if p1 is null or not a Scope; p2 is never read.
        val scope = p1 as Scope
        val suspendable: MMENetworkingSuspendable = scope.CNxKQ3Cl4BqCWbRiVT5h1UAH(
            null,
            MMENetworkingSuspendable::class,
            null
        )
        return MmeSuspendableBridge(
            suspendable,
            scope.CNxKQ3Cl4BqCWbRiVT5h1UAH(null, Context::class, null),
            scope.CNxKQ3Cl4BqCWbRiVT5h1UAH(null, InMobileClient2::class, null),
            scope.CNxKQ3Cl4BqCWbRiVT5h1UAH(null, MME::class, null)
        )
    }
}
