/*
 * Wraps one call that shows a biometric prompt as a two-argument coroutine lambda. create, invoke
 * and invokeSuspend reach dispatch with fixed keys, and each key's remainder against a divisor
 * from DispatchKeys.seed() picks the branch. The body keeps no resume state and does not suspend:
 * it passes activity, promptInfo and callback to the client's apiCore and finishes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.inmobile

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class BiometricAuthLambda(
    val authManager: SdkClient,
    val activity: FragmentActivity,
    val promptInfo: BiometricPrompt.PromptInfo,
    val callback: BiometricPrompt.AuthenticationCallback,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (DispatchKeys.seed() xor 0x8ee9ef5c.toInt())) {
            1 -> return (create(os[0] as CoroutineScope, os[1] as Continuation<*>) as BiometricAuthLambda)
                .invokeSuspend(Result.success(Unit))
            1258 -> return dispatch(7312, os[0] as CoroutineScope, os[1] as Continuation<*>)
            // The copy reuses all four captured values and takes its continuation from os[1].
            3 -> return BiometricAuthLambda(
                authManager,
                activity,
                promptInfo,
                callback,
                os[1] as Continuation<Any?>
            )

            // getOrThrow rethrows a failed incoming result, so execute runs only on success;
            // whatever execute returns is discarded and Unit is returned.
            4 -> {
                (os[0] as Result<Any?>).getOrThrow()
                SdkClient.apiCore(this@BiometricAuthLambda.authManager)
                    .execute(119414, this@BiometricAuthLambda.activity, this@BiometricAuthLambda.promptInfo, this@BiometricAuthLambda.callback)
                return Unit
            }

            else -> return null
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return dispatch(173030, value, completion) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return dispatch(74368, p1, p2)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return dispatch(43870, result)
    }
}
