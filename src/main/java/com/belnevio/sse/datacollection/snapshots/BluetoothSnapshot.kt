package com.belnevio.sse.datacollection.snapshots

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.os.Build
import android.provider.Settings

import androidx.core.content.ContextCompat

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.snapshots.models.BluetoothInfoModel
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.ext.bio
import com.belnevio.sse.ext.permissionsGranted
import com.belnevio.sse.ext.toInBoolean

internal object BluetoothSnapshot : ISnapshot {
    override fun capture(): ModelListWrapper<BluetoothInfoModel> {
        val ctx = MMECore.getInstance().appContext

        val l = mutableListOf<BluetoothInfoModel>()

        // Bluetooth permissions differ from Android 12 (API 31) on
        val requiredPermissions = when {
            // From API 31 the adapter name, state and bonded devices need BLUETOOTH_CONNECT, and
            // discovery needs BLUETOOTH_SCAN.
            Build.VERSION.SDK_INT < Build.VERSION_CODES.S -> listOf(
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.BLUETOOTH
            )
            else -> listOf(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            )
        }
        // Unless every listed permission is granted, nothing is read and an empty list is
        // returned.
        if (ctx.permissionsGranted(requiredPermissions)) {
            // The model is added only after every field has been read, so an exception from any
            // getter (passed to bio) leaves the list empty rather than holding a partial entry.
            try {
                val btMgr = ContextCompat.getSystemService(ctx, BluetoothManager::class.java)
                // A missing BluetoothManager or adapter also gives an empty list. Either
                // discoverability setting may be null when the key is not set.
                btMgr?.adapter?.let { btAdapter ->
                    l.add(
                        BluetoothInfoModel(
                            name = btAdapter.name,
                            state = getState(btAdapter.state),
                            scanMode = getScanMode(btAdapter.scanMode),
                            enabled = btAdapter.isEnabled.toInBoolean(),
                            discovering = btAdapter.isDiscovering.toInBoolean(),
                            bondedDevices = btAdapter.bondedDevices.toString(),
                            mode = Settings.System.getString(
                                ctx.contentResolver,
                                "bluetooth_discoverability"
                            ),
                            timeout = Settings.System.getString(
                                ctx.contentResolver,
                                "bluetooth_discoverability_timeout"
                            )
                        )
                    )
                }
            } catch (e : Exception) {
                bio(e)
            }
        }

        return ModelListWrapper(l)
    }

    /**
     * Unmatched scan modes are reported as OTHER instead of failing.
     */
    private fun getScanMode(scanMode: Int) = when (scanMode) {
        BluetoothAdapter.SCAN_MODE_NONE -> "NONE"
        BluetoothAdapter.SCAN_MODE_CONNECTABLE -> "CONNECTABLE"
        BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE -> "CONNECTABLE_DISCOVERABLE"
        else -> "OTHER"
    }

    private fun getState(state: Int) = when (state) {
        BluetoothAdapter.STATE_CONNECTED -> "CONNECTED"
        BluetoothAdapter.STATE_CONNECTING -> "CONNECTING"
        BluetoothAdapter.STATE_DISCONNECTED -> "DISCONNECTED"
        BluetoothAdapter.STATE_DISCONNECTING -> "DISCONNECTING"
        BluetoothAdapter.STATE_OFF -> "OFF"
        BluetoothAdapter.STATE_ON -> "ON"
        BluetoothAdapter.STATE_TURNING_ON -> "TURNING ON"
        BluetoothAdapter.STATE_TURNING_OFF -> "TURNING OFF"
        else -> "OTHER"
    }

    override fun getSnapshotType(): Snapshots {
        return Snapshots.BLUETOOTH_INFO
    }
}
