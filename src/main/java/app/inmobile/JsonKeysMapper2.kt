/*
 * Turns a JSON object into a key sequence by handing the object's names array to the key provider.
 */
package app.inmobile

import org.json.JSONObject

class JsonKeysMapper2(private val parser: JsonKeyProvider) :
    (JSONObject) -> Sequence<String> {

    override fun invoke(obj: JSONObject): Sequence<String> {
        return obj.mapKeys()
    }

    private fun JSONObject.mapKeys(): Sequence<String> {
        return parser.keysOf(names())
    }
}
