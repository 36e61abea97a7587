package app.inmobile

import org.json.JSONObject

/**
 * For an empty JSONObject, names() returns null, so keySequence gets null rather than an empty
 * array.
 */
class JsonKeysMapper(private val holder:JsonKeyProvider):(JSONObject)->Sequence<String>{override fun invoke(json:JSONObject):Sequence<String>{return holder.keySequence(json.names())}}
