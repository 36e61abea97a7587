/*
 * Collects a stats source as a flow for the life of one coroutine. The chosen channel becomes a
 * flow, and each element passes through a ChannelTransform bound to the launching scope and owner.
 * The collecting call suspends this lambda. Entry points reach dispatch with fixed keys, whose
 * remainder against a DispatchKeys.seed() divisor picks the branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.inmobile

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowKt
import kotlinx.coroutines.flow.onEach

class ChannelCollectLambda(val owner: EventOwner, continuation: Continuation<Any?>?) :
    SuspendLambda(2, continuation),
    Function2<Any?, Any?, Any?> {

    /**
     * Holds the receiver scope stored when branch 3 builds an instance. Branch 4 casts it to
     * CoroutineScope, so running an instance whose scope is still null throws.
     */
    var scope: Any? = null
    var resumeLabel: Int = 0

    fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (DispatchKeys.seed() xor 0x8ee9ef5c.toInt())) {
            1 -> return (create(os[0] as CoroutineScope, os[1] as Continuation<*>) as ChannelCollectLambda)
                .invokeSuspend(Result.success(Unit))
            1258 -> return dispatch(187650, os[0] as CoroutineScope, os[1] as Continuation<*>)
            3 -> return ChannelCollectLambda(
                owner,
                os[1] as Continuation<Any?>
            ).apply { scope = os[0] }

            4 -> {
                val result = os[0] as Result<Any?>
                val any = COROUTINE_SUSPENDED
                val u: Any?
                when (resumeLabel) {
                    0 -> {
                        result.getOrThrow()
                        val coroutineScope = scope as CoroutineScope
                        // The source depends on a fixed key: statsChannel for remainder 6,
                        // apiStats for 7, and null for any other. That null reaches the FlowKt
                        // call unchanged.
                        when (129167 % (DispatchKeys.seed() xor 0x8ee9ef5c.toInt())) {
                            6 -> {
                                u = ApiStatsSync.statsChannel
                            }

                            7 -> {
                                u = ApiStatsSync.apiStats
                            }

                            else -> {
                                u = null
                            }
                        }
                        val flow = FlowKt.RsegahZISZetBFWROorzwOUlSwWEr(u as Channel<Any?>?)
                        val channelTransform = ChannelTransform(coroutineScope, owner, null)
                        // Set before collecting, so a resume after suspension enters label 1,
                        // which only rethrows a failure and finishes with Unit.
                        this.resumeLabel = 1
                        if (FlowKt.VcpzfL661bjXUoMXdDpCvQ(flow.onEach(channelTransform), this) === any) {
                            return any
                        }
                        // If collecting returns without suspending, its value is dropped and the
                        // lambda still completes with Unit.
                        return Unit
                    }

                    1 -> {
                        result.getOrThrow()
                        return Unit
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
        return dispatch(190089, value, completion) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return dispatch(76805, p1, p2)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return dispatch(129165, result)
    }
}
