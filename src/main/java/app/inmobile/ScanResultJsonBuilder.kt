/*
 * Writes one Wi-Fi scan result into a JSON object builder as four string fields.
 */
package app.inmobile

import android.net.wifi.ScanResult
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/**
 * The SSID comes from the constructor argument, not from scanResult.
 */
class ScanResultJsonBuilder(
    val ssid: String,
    val scanResult: ScanResult,
) : Function1<JsonObjectBuilder, Unit> {
    override fun invoke(builder: JsonObjectBuilder) {
            builder.put("ssid", ssid)
            builder.put("capabilities", scanResult.capabilities)
            // Frequency and level are stored as strings, not JSON numbers, so readers must parse
            // them.
            builder.put("frequency", scanResult.frequency.toString())
            builder.put("level", scanResult.level.toString())
        }
}
