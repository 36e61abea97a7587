/*
 * Runs one suspending authentication step as a two-argument coroutine lambda. create, invoke and
 * invokeSuspend each pass a fixed key to dispatch, which picks a branch from that key's remainder
 * against a divisor built from DispatchKeys.seed(). Branch 4 is the resumable body: it hands
 * authToken to mme.inAuthenticate.handle, with this lambda as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.inmobile

import com.belnevio.MME
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class AuthenticateLambda(val mme: MME, val authToken: String?, continuation: Continuation<Any?>?) :
    SuspendLambda(2, continuation),
    Function2<Any?, Any?, Any?> {

    /**
     * Holds 0 before the first run and 1 once handle has been started; any other value makes
     * branch 4 throw.
     */
    var resumeLabel: Int = 0

    fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (DispatchKeys.seed() xor 0x8ee9ef5c.toInt())) {
            1 -> return (create(os[0] as CoroutineScope, os[1] as Continuation<*>) as AuthenticateLambda)
                .invokeSuspend(Result.success(Unit))
            1258 -> return dispatch(70674, os[0] as CoroutineScope, os[1] as Continuation<*>)
            // The new instance keeps mme and authToken and takes its continuation from os[1];
            // os[0] is not used.
            3 -> return AuthenticateLambda(mme, authToken, os[1] as Continuation<Any?>)
            4 -> {
                val result = os[0] as Result<Any?>
                val coroutine_suspended = COROUTINE_SUSPENDED
                when (resumeLabel) {
                    0 -> {
                        result.getOrThrow()
                        val inAuthenticate = mme.inAuthenticate
                        val authentication = authToken
                        // Set before the call so that, if handle suspends, the resume through
                        // invokeSuspend enters label 1 instead of calling handle a second time.
                        this.resumeLabel = 1
                        val obj = inAuthenticate.handle(77987, authentication, this)
                        return if (obj === coroutine_suspended) {
                            coroutine_suspended
                        } else {
                            obj
                        }
                    }

                    1 -> {
                        // Returns the value handle finished with, or rethrows the failure the
                        // coroutine was resumed with.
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
        return dispatch(165719, value, completion) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return dispatch(62183, p1, p2)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return dispatch(41433, result)
    }
}
