/*
 * Builds a one-record snapshot of network use: the current connection category and the device-wide
 * transmitted and received byte totals from TrafficStats, each stored as a string. capture and
 * captureList return the same one-element wrapper. The connection category is read through the
 * core's application context, from the capabilities of the active network, and is reported as a
 * fixed NETWORK_STATE_ label.
 */
package com.belnevio.sse.datacollection.snapshots

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.TrafficStats
import android.os.Build
import androidx.annotation.RequiresApi
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.IDataModel
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.datacollection.snapshots.models.NetDataUsageModel
import com.belnevio.sse.ext.permissionGranted

object NetDataUsageSnapshot : ISnapshot {

    override fun getSnapshotType(): Snapshots = Snapshots.NETWORK_DATA_USAGE

    override fun capture(): IDataModel = captureList()

    /**
     * Each call builds a new list with exactly one model. The byte totals are passed through
     * toString unchanged, so TrafficStats' unsupported value appears as a negative number string.
     */
    fun captureList(): ModelListWrapper<NetDataUsageModel> = ModelListWrapper(
        listOf(
            NetDataUsageModel(
                connectionType = getConnectionType(),
                totalTxBytes = TrafficStats.getTotalTxBytes().toString(),
                totalRxBytes = TrafficStats.getTotalRxBytes().toString()
            )
        )
    )

    private fun getConnectionType(): String {
        return getConnectionTypeApi23()
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(Build.VERSION_CODES.M)
    private fun getConnectionTypeApi23(): String {
        return MMECore.getInstance().appContext.run {
            // Without ACCESS_NETWORK_STATE, the method returns the disabled label at once and
            // never calls the connectivity methods that need that permission.
            if (permissionGranted(Manifest.permission.ACCESS_NETWORK_STATE).not()) {
                return "NETWORK_STATE_DISABLED"
            }
            val connectivityManager: ConnectivityManager? =
                getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            // A missing service, no active network or null capabilities all reach the elvis
            // operator and produce the disabled label.
            return connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
                ?.run {
                    // Transports are tested in the order Wi-Fi, cellular, Ethernet. A network that
                    // reports both Wi-Fi and cellular is labelled Wi-Fi, and any other transport
                    // ends at the fallback.
                    if (hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        return "NETWORK_STATE_WIFI"
                    }
                    if (hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        return "NETWORK_STATE_MOBILE"
                    }
                    if (hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        return "NETWORK_STATE_ETHERNET"
                    }

                    return "NETWORK_STATE_DISABLED" // Fallback
                } ?: "NETWORK_STATE_DISABLED"
        }
    }

    @SuppressLint("MissingPermission")
    private fun getConnectionTypeLegacy(): String {
        MMECore.getInstance().appContext.apply {
            if (permissionGranted(Manifest.permission.ACCESS_NETWORK_STATE)) {
                val connectivityManager: ConnectivityManager? =
                    getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                // When the network is connected, the result is the prefix plus the network's type
                // name, for example a WIFI type gives NETWORK_STATE_WIFI. An active but
                // unconnected network gives NETWORK_STATE_NONE, and a missing service or active
                // network gives the disabled label.
                return connectivityManager?.activeNetworkInfo?.run {
                    val isConnected = state == NetworkInfo.State.CONNECTED
                    return if (isConnected) {
                        "NETWORK_STATE_" + typeName
                    } else {
                        "NETWORK_STATE_NONE"
                    }
                } ?: "NETWORK_STATE_DISABLED"
            }
        }
        return "NETWORK_STATE_DISABLED"
    }
}
