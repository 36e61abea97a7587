/*
 * Turns a JSONObject's key names into a Sequence by handing json.names() to the store's
 * namesSequence.
 */
package app.inmobile

import org.json.JSONObject
import kotlin.sequences.Sequence

class JsonKeysMapper3(val store: JsonKeyProvider) : (JSONObject) -> Sequence<String> {
    override fun invoke(json: JSONObject): Sequence<String> =
            store.namesSequence(json.names())
}
