package app.inmobile

import kotlinx.serialization.json.JsonObjectBuilder

/**
 * Keeps the builders and section across a suspension so dispatch can continue building the same
 * payload.
 */
class PayloadBuildContinuation(private val owner: JsonPayloadFactory) {
    var receiver: JsonPayloadFactory? = null
    var builder: JsonObjectBuilder? = null
    var result: Any? = null
    var section: PayloadSection? = null
    var nestedBuilder: JsonObjectBuilder? = null
    var label: Int = 0

    fun invokeSuspend(value: Any?): Any? {
        result = value
        // The sign bit tells the owner that it is resuming rather than starting.
        label = label or Integer.MIN_VALUE
        return owner.dispatch(233953, null, this)
    }
}
