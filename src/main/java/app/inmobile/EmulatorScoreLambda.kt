/*
 * A two-argument suspend lambda that lazily creates the emulator data held by the loader. When the
 * slot read through ConfigStore.slot yields null, it stores a new EmulatorData, rereads the slot,
 * copies the stored score in, and returns the slot's value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.inmobile

import com.belnevio.sse.models.EmulatorData
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class EmulatorScoreLambda(
    @JvmField val loader: ConfigStore,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Each invocation gets a fresh instance bound to the same loader. The scope value is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return EmulatorScoreLambda(this.loader, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // Runs the body at once with a success result, so it never suspends.
        return (create(p1, p2) as EmulatorScoreLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        `$result`.throwOnFailure()
        // Creates the emulator data on first use and seeds it with the stored score.
        if ((ConfigStore.slot(175468, this.loader) as EmulatorData?) == null) {
            ConfigStore.slot(173032, this.loader, EmulatorData())
            // The slot is reread rather than reusing the new object, so the score is set on
            // whatever the store now holds. A null stored score leaves the score null.
            var emulatorData = ConfigStore.slot(175468, this.loader) as EmulatorData?
            if (emulatorData != null) {
                emulatorData.emulatorScore = ConfigStore.slot(26810, this.loader) as Int?
            }
        }
        // If the slot is still null here, the non-null cast throws.
        return ConfigStore.slot(175468, this.loader) as EmulatorData
    }
}
