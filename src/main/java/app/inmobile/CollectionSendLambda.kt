/*
 * Suspendable two-argument lambda that copies a collection into a list and passes it, with a
 * signature string, to the SDK controller taken from a PayloadUploader2. Its create, invoke and
 * invokeSuspend overrides all forward to one key-switched dispatch method. The label field drives
 * a two-state body: the first resume makes the controller call with this lambda as its
 * continuation, and the second rethrows a failed result or returns the delivered value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.inmobile

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class CollectionSendLambda(
    @JvmField val uploader: PayloadUploader2,
    @JvmField val items: Collection<*>,
    @JvmField val `$signature`: String,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Resume state: 0 before the controller call, 1 after it, and any other value makes a resume
     * throw.
     */
    @JvmField
    var label = 0

    // Routes create, invoke and invokeSuspend by key; key 4 runs the coroutine body.
    fun dispatch(i: Int, vararg os: Any?): Any? =
        when (i % (SwitchKey.value() xor 0x8ee9ef5c.toInt())) {
            // Builds a fresh instance through create and starts it at once with a successful Unit
            // result.
            1 -> (create(os[0], os[1] as Continuation<*>) as CollectionSendLambda)
                .invokeSuspend(Result.success(Unit))
            1258 -> dispatch(214457, os[0], os[1])
            3 -> CollectionSendLambda(uploader, items, `$signature`, os[1] as Continuation<Any?>)
            4 -> {
                val result = os[0] as Result<Any?>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val controller = PayloadUploader2.getSdkController(uploader)
                        // toList gives the controller a List whatever kind of collection was
                        // passed in.
                        val list = items.toList()
                        // The label is set before the call, so a later resume of this continuation
                        // lands in the label 1 branch and does not repeat the call.
                        label = 1
                        controller.execute(173030, list, `$signature`, this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> null
        }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        dispatch(75550, value, completion) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? = dispatch(127982, p1, p2)

    public override fun invokeSuspend(result: Result<Any?>): Any? = dispatch(185216, result)
}
