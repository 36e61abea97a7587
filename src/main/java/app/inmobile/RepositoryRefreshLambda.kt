/*
 * Suspendable two-argument lambda that, when run, calls a coroutine entry on its InMobileClient2
 * and passes itself as the continuation. The create, invoke and invokeSuspend overrides all
 * forward to one key-switched dispatch. One branch builds a fresh instance bound to the same
 * client, and another creates an instance and starts it with a successful Unit. The label field
 * tracks progress: 0 makes the client call, 1 rethrows a failed result or returns the value, and
 * any other value throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.inmobile

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class RepositoryRefreshLambda(
    @JvmField val client: InMobileClient2,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField
    var label = 0

    // Routes create, invoke and invokeSuspend by key; key 4 runs the coroutine body.
    fun dispatch(i: Int, vararg os: Any?): Any? =
        when (i % (SwitchKey.value() xor 0x8ee9ef5c.toInt())) {
            // Creates and starts a fresh instance, which is the usual invoke path for a suspend
            // lambda.
            1 -> (create(os[0], os[1] as Continuation<*>) as RepositoryRefreshLambda)
                .invokeSuspend(Result.success(Unit))
            1258 -> dispatch(126725, os[0], os[1])
            3 -> RepositoryRefreshLambda(client, os[1] as Continuation<Any?>)
            4 -> {
                val result = os[0] as Result<Any?>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Setting label to 1 before the call makes a later resume go to the result
                        // branch rather than calling the client again.
                        label = 1
                        client.dispatch(163290, this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> null
        }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        dispatch(143786, value, completion) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? = dispatch(193781, p1, p2)

    public override fun invokeSuspend(result: Result<Any?>): Any? = dispatch(173031, result)
}
