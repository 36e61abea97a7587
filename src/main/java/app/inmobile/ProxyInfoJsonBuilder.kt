/*
 * Serializes an Android ProxyInfo into a JSON object builder, used as a function applied to that
 * builder.
 */
package app.inmobile

import android.net.ProxyInfo
import android.os.Build
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

class ProxyInfoJsonBuilder(private val proxyInfo: ProxyInfo) :
    (JsonObjectBuilder) -> Unit {

    override fun invoke(builder: JsonObjectBuilder) {
        // isValid exists only from API 30, so older devices omit "valid".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            builder.put("valid", proxyInfo.isValid)
        }
        builder.put("pacFileUrl", proxyInfo.pacFileUrl?.toString())
        builder.put("host", proxyInfo.host)
        builder.put("port", proxyInfo.port)

        // Null and blank entries are dropped, and a null list omits the key; ["", "a"] becomes
        // ["a"].
        proxyInfo.exclusionList
            ?.asSequence()
            ?.filterNotNull()
            ?.filter { it.isNotBlank() }
            ?.toList()
            ?.let { JsonListHelper.putStringList(builder, "exclusionList", it) }
    }
}
