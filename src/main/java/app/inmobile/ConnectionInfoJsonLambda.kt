/*
 * Writes connection details into a JSON builder: the connection type from the network-state
 * source, then device-wide sent and received byte totals as strings.
 */
package app.inmobile

import android.net.TrafficStats
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

class ConnectionInfoJsonLambda(private val networkInfo: NetworkStateSource) : (JsonObjectBuilder) -> Unit {
    override fun invoke(builder: JsonObjectBuilder) {
        builder.put("connection_type", networkInfo.queryNetworkState(36559) as String?)
        // These totals cover all apps, not just this one. Where the platform does not support them
        // it returns -1, which is written as "-1".
        builder.put("bytes_sent", TrafficStats.getTotalTxBytes().toString())
        builder.put("bytes_received", TrafficStats.getTotalRxBytes().toString())
    }
}
