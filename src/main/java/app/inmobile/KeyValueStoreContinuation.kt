/*
 * Holds the suspension state for CoreService.gsonDefault. Its fields keep the label, two
 * JsonArrayBuilder instances and saved values across a suspension. invokeSuspend stores the
 * incoming result and calls gsonDefault again with this same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.inmobile

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.serialization.json.JsonArrayBuilder

class KeyValueStoreContinuation(
    @JvmField val owner: CoreService,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    @JvmField
    var label: Int = 0
    @JvmField
    var arrayBuilder: JsonArrayBuilder? = null
    @JvmField
    var innerArrayBuilder: JsonArrayBuilder? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var savedValue: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // When the seed check's remainder is not 2, nothing is stored and null is returned.
        return if (158407 % (DispatchSeed.seed() xor 0x8ee9ef5c.toInt()) != 2) {
            null
        } else {
            this.result = result.value
            // The sign bit of label is set before gsonDefault runs again with this object, while
            // the lower bits are kept.
            label = label or Int.MIN_VALUE
            owner.gsonDefault(this)
        }
    }
}
