package app.inmobile

import kotlin.sequences.Sequence
import org.json.JSONArray
import org.json.JSONObject

/**
 * Lazily yields every element of this array as a [JSONObject].
 */
internal fun JSONArray.asSequence(): Sequence<JSONObject> {
    val jsonArray = this
    return sequence {
        for (i in 0 until jsonArray.length()) {
            // Elements are read lazily, so a non-object element throws JSONException only when the
            // sequence reaches it.
            yield(jsonArray.getJSONObject(i))
        }
    }
}
