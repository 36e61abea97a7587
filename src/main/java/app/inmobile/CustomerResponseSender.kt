/*
 * Wraps one call to MMEController.sendCustomerResponse as a two-argument suspend lambda that a
 * coroutine builder can start with a CoroutineScope. create, invoke and invokeSuspend each pass a
 * fixed key to dispatch. The remainder of that key selects one of three actions: building a fresh
 * copy bound to a new continuation, starting such a copy, or stepping the state machine. The state
 * machine runs on label: 0 starts the send and suspends if the send does, 1 finishes after the
 * send resumes, and any other value is rejected.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.inmobile

import com.belnevio.InAuthenticateMessage
import com.belnevio.MMEController
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class CustomerResponseSender(
    @JvmField val message: InAuthenticateMessage,
    @JvmField val controller: MMEController,
    @JvmField val customerId: String,
    @JvmField val responseCode: String,
    @JvmField val responseBody: String,
    @JvmField val priorityOverride: String?,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine: 0 before the send is started, 1 after it.
     */
    @JvmField
    var label: Int = 0

    // Routes create, invoke and resume through the obfuscated dispatch key.
    fun dispatch(i: Int, vararg args: Any?): Any? {
        return when (i % (DispatchSeed.seed() xor 0x8ee9ef5c.toInt())) {
            1 -> (create(args[0] as CoroutineScope, args[1] as Continuation<*>) as CustomerResponseSender)
                .invokeSuspend(Result.success(Unit))
            1258 -> dispatch(138910, args[0] as CoroutineScope, args[1] as Continuation<*>)
            // Every captured field is copied so each started coroutine keeps its own label. The
            // scope in args[0] is not stored.
            3 -> CustomerResponseSender(
                message,
                controller,
                customerId,
                responseCode,
                responseBody,
                priorityOverride,
                args[1] as Continuation<Any?>,
            )
            4 -> {
                var value = args[0]
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        // Rethrows at once if the coroutine was started with a failed result,
                        // before anything is sent.
                        Result<Any?>(value).throwOnFailure()
                        // An explicit priorityOverride wins. Otherwise the priority carried by the
                        // message is sent.
                        val priority = priorityOverride ?: message.priority
                        // label is advanced before the send starts, so a later resume enters
                        // branch 1 instead of sending a second time.
                        label = 1
                        // Resumes this lambda once the response has been sent.
                        value = suspend {
                            controller.sendCustomerResponse(customerId, message, responseCode, responseBody, priority)
                        }.startCoroutineUninterceptedOrReturn(this)
                        // If the send suspends, COROUTINE_SUSPENDED goes up to the caller and the
                        // outcome later comes back through invokeSuspend. Otherwise the send's
                        // value is returned directly.
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    // After a resume only a failure needs handling. The send's result is then
                    // returned unchanged.
                    1 -> Result<Any?>(value).throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                value
            }
            else -> null
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return dispatch(31684, value, completion) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return dispatch(227899, p1, p2)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return dispatch(104795, result.value)
    }
}
