/*
 * Feeds a JSONArray's elements, as strings, into a sequence builder one at a time.
 */
package app.inmobile

import kotlin.sequences.SequenceScope
import org.json.JSONArray

class JsonArrayYieldLambda(private val jsonArray: JSONArray) {
    // Yields every string of the array, in order
    suspend fun SequenceScope<String>.invokeSuspend() {
        // The bound is read once, so elements appended later are skipped.
        for (i in 0 until jsonArray.length()) {
            yield(jsonArray.getString(i))
        }
    }
}
