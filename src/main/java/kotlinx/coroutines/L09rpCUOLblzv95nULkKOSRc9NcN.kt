/*
 * Fold step that rebuilds a coroutine context one element at a time, checking each
 * CopyableThreadContextElement against a second context held in a shared ObjectRef; other elements
 * are added unchanged.
 */
package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class L09rpCUOLblzv95nULkKOSRc9NcN(
    @JvmField val D9RyQpPNz3q8ts9navwjP6p: Ref.ObjectRef<Any>,
    @JvmField val GYSDx2gg06iQJ8PLMuLEnYF: Boolean
) : Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {

    override fun invoke(context: CoroutineContext, next: CoroutineContext.Element): CoroutineContext {
        if (next !is CopyableThreadContextElement<*>) {
            return context.plus(next)
        }
        val copyable = next as CopyableThreadContextElement<Any>
        val minus = (D9RyQpPNz3q8ts9navwjP6p.element as CoroutineContext)[next.key]
        return if (minus == null) {
            // When no key matches, the flag chooses between the yBaHAzpP4UQuxr() result and the
            // element as it is.
            val nextCopy = if (GYSDx2gg06iQJ8PLMuLEnYF) copyable.yBaHAzpP4UQuxr() else copyable
            context.plus(nextCopy)
        } else {
            // Removing the matched key leaves the ref with just the entries that no copyable
            // element has matched so far.
            D9RyQpPNz3q8ts9navwjP6p.element =
                (D9RyQpPNz3q8ts9navwjP6p.element as CoroutineContext).minusKey(next.key)
            context.plus(copyable.tEpFRRV1A0Wo7MHvdbYODZQEqd())
        }
    }
}
