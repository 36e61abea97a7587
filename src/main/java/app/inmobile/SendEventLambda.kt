/*
 * Sends one event of the captured type through controller.inMobile as a suspending two-argument
 * lambda. create, invoke and invokeSuspend pass fixed keys to dispatch, whose branch comes from
 * the key's remainder against a divisor from DispatchKeys.seed(). Branch 4 is the resumable body,
 * and resumeLabel records whether sendEvent has already been started.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.inmobile

import com.belnevio.MMEConstants
import com.belnevio.MMEController
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class SendEventLambda(
    val controller: MMEController,
    val eventType: MMEConstants.MLEventType,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    var resumeLabel: Int = 0

    fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (DispatchKeys.seed() xor 0x8ee9ef5c.toInt())) {
            1 -> return (create(os[0] as CoroutineScope, os[1] as Continuation<*>) as SendEventLambda)
                .invokeSuspend(Result.success(Unit))
            1258 -> return dispatch(138910, os[0] as CoroutineScope, os[1] as Continuation<*>)
            // Copies controller and eventType into a new instance tied to the continuation in
            // os[1].
            3 -> return SendEventLambda(controller, eventType, os[1] as Continuation<Any?>)
            4 -> {
                val result = os[0] as Result<Any?>
                val any = COROUTINE_SUSPENDED
                when (resumeLabel) {
                    0 -> {
                        result.getOrThrow()
                        val inMobile = controller.inMobile
                        // Set before sendEvent so a resume after suspension reaches label 1 and
                        // does not send the event again.
                        resumeLabel = 1
                        val obj = inMobile.sendEvent(192525, eventType, this)
                        // COROUTINE_SUSPENDED is passed up unchanged so the caller waits. The
                        // later resume returns sendEvent's result, or rethrows its failure.
                        return if (obj === any) {
                            any
                        } else {
                            obj
                        }
                    }

                    1 -> {
                        return result.getOrThrow()
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }

            else -> return null
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return dispatch(231518, value, completion) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return dispatch(140167, p1, p2)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return dispatch(82862, result)
    }
}
