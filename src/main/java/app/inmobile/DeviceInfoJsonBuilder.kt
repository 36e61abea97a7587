/*
 * Fills a JSON object with the device's Android API level and a permissions array, whose items
 * JsonLogsBuilder produces from the given provider.
 */
package app.inmobile

import android.os.Build
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

class DeviceInfoJsonBuilder(private val permissionProvider: LogSourceProvider) :
    (JsonObjectBuilder) -> Unit {
    override fun invoke(builder: JsonObjectBuilder) {
        builder.put("os_api_level", Build.VERSION.SDK_INT)
        builder.putJsonArray(
            "permissions_list",
            JsonLogsBuilder(permissionProvider)
        )
    }
}
