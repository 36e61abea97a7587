/*
 * Reports the device's current connection type as a one-element JSON array with a single
 * "networkState" string, built when the SoleIdBinding base calls createInstance. The label comes
 * from queryNetworkState. That method checks the network-state permission, then reads the
 * capabilities of the active network and tests Wi-Fi, cellular and Ethernet in that order. A
 * second, older-API query builds the label from NetworkInfo's type name instead.
 */
package app.inmobile

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.put

public class NetworkStateSource(
    private val appContext: Context
) : SoleIdBinding<JsonArray>(
    Inst(51189), null
) {

    override suspend fun createInstance(): JsonArray {
        return buildJsonArray {
            addJsonObject {
                put("networkState", queryNetworkState())
            }
        }
    }

    private fun queryNetworkState(): String {
        // This value is kept if the permission is missing, there is no connectivity service, no
        // active network, no capabilities, or none of the three transports matches.
        var networkState = "NETWORK_STATE_DISABLED"
        if (PermissionChecker.hasPermission(appContext, Manifest.permission.ACCESS_NETWORK_STATE)) {
            val conManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            conManager?.let {
                val capabilities = NetworkCapabilitiesHelper.capabilitiesOf(it, it.activeNetwork)
                // The first matching transport wins, so a network that reports both Wi-Fi and
                // cellular yields NETWORK_STATE_WIFI. The "== true" checks treat a null answer as
                // no match.
                capabilities?.let { cap ->
                    if (TransportChecker.hasTransport(cap, NetworkCapabilities.TRANSPORT_WIFI) == true) {
                        networkState = "NETWORK_STATE_WIFI"
                    } else if (TransportChecker.hasTransport(cap, NetworkCapabilities.TRANSPORT_CELLULAR) == true) {
                        networkState = "NETWORK_STATE_MOBILE"
                    } else if (TransportChecker.hasTransport(cap, NetworkCapabilities.TRANSPORT_ETHERNET) == true) {
                        networkState = "NETWORK_STATE_ETHERNET"
                    }
                }
            }
        }
        return networkState
    }

    @Suppress("DEPRECATION")
    private fun queryActiveNetworkInfoState(): String {
        var networkState = "NETWORK_STATE_DISABLED"
        if (PermissionChecker.hasPermission(appContext, Manifest.permission.ACCESS_NETWORK_STATE)) {
            val conManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            // Only a CONNECTED network gets its type name appended; for example, typeName "WIFI"
            // gives "NETWORK_STATE_WIFI". Any other state gives NONE, and no active info leaves
            // DISABLED.
            conManager?.activeNetworkInfo?.let { info ->
                networkState = if (info.state == NetworkInfo.State.CONNECTED) {
                    "NETWORK_STATE_${info.typeName}"
                } else {
                    "NETWORK_STATE_NONE"
                }
            }
        }
        return networkState
    }
}
