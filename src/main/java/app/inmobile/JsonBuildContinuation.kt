package app.inmobile

import kotlinx.serialization.json.JsonObjectBuilder

class JsonBuildContinuation(private val owner: DataRepository) {
    var label: Int = 0
    var result: Any? = null
    var payloadBuilder: JsonObjectBuilder? = null
    var eventBuilder: JsonObjectBuilder? = null

    /**
     * Stores the resumed value first so collectEvents sees it when it continues from this state.
     */
    fun invokeSuspend(value: Any?): Any? {
        result = value
        // The sign bit tells the owner that it is resuming rather than starting.
        label = label or Integer.MIN_VALUE
        return owner.collectEvents(this)
    }
}
