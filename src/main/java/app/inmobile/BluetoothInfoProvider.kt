/*
 * Collects details of the device's Bluetooth adapter into a JSON array, behind a
 * DisclosureProvider that lists the Bluetooth permissions for the running Android version.
 * createInstance asks dispatchBluetooth for the adapter snapshot. That branch calls
 * dispatchBluetooth again to turn the adapter's integer state and scan mode into text labels. Each
 * call picks its branch from the remainder of the operation code divided by a value derived from
 * DispatchKey, and codes that no branch here matches go to the base class dispatch.
 */
package app.inmobile

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Build

import androidx.core.content.ContextCompat

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class BluetoothInfoProvider(
    val appContext: Context,
    disclosureService: MapHolder,
) : SoleIdBinding<JsonArray>(
        TextResolver.dispatch(24375),
        DisclosureProvider(
            appContext,
            disclosureService,
            permissions =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    /**
                     * From Android 12 (API level S) on, Bluetooth scanning and connecting need the
                     * runtime permissions BLUETOOTH_SCAN and BLUETOOTH_CONNECT, while older
                     * releases use the install-time pair BLUETOOTH_ADMIN and BLUETOOTH.
                     */
                    listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
                } else {
                    listOf(Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH)
                },
        ),
    ) {
    // The cast throws if the dispatch returns anything other than a JsonArray, null included, so
    // the code passed here must reduce to the adapter branch.
    override suspend fun createInstance(): JsonArray? =
        dispatchBluetooth(65800) as JsonArray

    fun dispatchBluetooth(i: Int, vararg os: Any?): Any? {
        // The operation code is reduced by the dispatch key to pick a branch.
        val i1 = i % (DispatchKey.value() xor 0x8ee9ef5c.toInt())
        return when (i1) {
            1 -> {
                val bluetoothManager =
                    ContextCompat.getSystemService(
                        appContext,
                        BluetoothManager::class.java,
                    )
                // Null when the BluetoothManager service is missing or the device has no adapter;
                // the JSON object is then skipped and the result is an empty array.
                val bluetoothAdapter = bluetoothManager?.adapter

                val bluetoothInfo =
                    bluetoothAdapter?.let {
                        buildJsonObject {
                            put("name", it.name)
                            put("state", dispatchBluetooth(4, it.state) as String)
                            put("scan_mode", dispatchBluetooth(73113, it.scanMode) as String)
                            put("is_enabled", ValueFormatter.dispatchLoc(114542, it.isEnabled))
                            put("is_discovering", ValueFormatter.dispatchLoc(114542, it.isDiscovering))
                            // The bonded device set is stored as its single toString text, not as
                            // a nested JSON array.
                            put("paired_devices", it.bondedDevices.toString())
                        }
                    }

                // An adapter gives a one-element array and no adapter gives an empty one, so this
                // branch always returns an array and never null.
                val bluetoothInfoArray =
                    bluetoothInfo?.let { JsonArray(listOf(it)) } ?: JsonArray(listOf())
                bluetoothInfoArray
            }
            3 -> {
                // os[0] must be an Int, or the cast throws; a value outside the three known scan
                // modes maps to OTHER.
                when (os[0] as Int) {
                    BluetoothAdapter.SCAN_MODE_NONE -> "NONE"
                    BluetoothAdapter.SCAN_MODE_CONNECTABLE -> "CONNECTABLE"
                    BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE -> "CONNECTABLE_DISCOVERABLE"
                    else -> "OTHER"
                }
            }
            4 -> {
                // Unknown state values, including any constant not listed here, map to OTHER.
                when (os[0] as Int) {
                    BluetoothAdapter.STATE_OFF -> "OFF"
                    BluetoothAdapter.STATE_ON -> "ON"
                    BluetoothAdapter.STATE_TURNING_ON -> "TURNING ON"
                    BluetoothAdapter.STATE_TURNING_OFF -> "TURNING OFF"
                    BluetoothAdapter.STATE_CONNECTED -> "CONNECTED"
                    BluetoothAdapter.STATE_CONNECTING -> "CONNECTING"
                    BluetoothAdapter.STATE_DISCONNECTING -> "DISCONNECTING"
                    BluetoothAdapter.STATE_DISCONNECTED -> "DISCONNECTED"
                    else -> "OTHER"
                }
            }
            else -> super.dispatchSoleBoot(i1, *os)
        }
    }
}
