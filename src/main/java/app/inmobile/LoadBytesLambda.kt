/*
 * Wraps a coroutine body that hashes bytes taken from an AesEncryptionResult. create, invoke and
 * invokeSuspend each hand their arguments to dispatch. Its branches build a fresh copy tied to a
 * continuation, run create and then invokeSuspend, or pass source.process(212026) to hashSha256.
 * Every copy made by branch 3 shares the same source.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.inmobile

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class LoadBytesLambda(
    @JvmField val source: AesEncryptionResult,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    // Routes each call by its key taken modulo the runtime dispatch seed.
    fun dispatch(i: Int, vararg os: Any?): Any? {
        var o: Any? = null
        when (i % (DispatchKeys.dispatchSeed() xor 0x8ee9ef5c.toInt())) {
            // Builds a new instance for the given continuation and starts its body with a
            // successful Unit result.
            1 -> o = (create(
                os[0] as CoroutineScope,
                os[1] as Continuation<*>
            ) as LoadBytesLambda).invokeSuspend(Result.success(Unit))
            1258 -> {
                val os1 = arrayOfNulls<Any?>(2)
                val o1 = os[0]
                val o2 = os[1]
                os1[0] = o1 as CoroutineScope
                os1[1] = o2 as Continuation<*>
                o = dispatch(170591, *os1)
            }
            3 -> {
                val o1 = os[0]
                val continuation = os[1] as Continuation<Any?>
                o = LoadBytesLambda(source, continuation)
            }
            4 -> {
                val o1 = os[0]
                // The result of process is cast to ByteArray, so any other type throws
                // ClassCastException here.
                o = hashSha256(source.process(212026) as ByteArray)
            }
        }
        return o
    }

    public override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        return dispatch(153534, value, completion) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return dispatch(213277, p1, p2)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return dispatch(214460, result)
    }
}
