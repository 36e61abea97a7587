/*
 * Maps snapshot identifiers to the singleton objects that collect each kind of device data, and
 * resolves identifiers from client log names.
 */
package com.belnevio.sse.datacollection.snapshots

import com.belnevio.sse.datacollection.IDataModel
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.ISnapshotRepository

object SnapshotRepository : ISnapshotRepository {

    /**
     * Builds a new list on each call; it is kept apart from get, so a snapshot added to one must
     * be added to the other.
     */
    override fun getAll(): List<ISnapshot<*>> = listOf(
        AccelerometerSnapshot,
        BatterySnapshot,
        BluetoothSnapshot,
        CameraSnapshot,
        DeviceInfoSnapshot,
        GpsSnapshot,
        GpsPollingSnapshot,
        GrantedPermissionsSnapshot,
        MalwareSnapshot,
        NetDataUsageSnapshot,
        PowerManagerSnapshot,
        RootSnapshot,
        DeepRootSnapshot,
        ScreenInfoSnapshot,
        SpoofHistorySnapshot,
        SystemSettingsSnapshot,
        TelephonyInfoSnapshotStl,
    )

    @Suppress("UNCHECKED_CAST")
    override fun <T : IDataModel<T>> get(snapshot: Snapshots): ISnapshot<T> =
        when (snapshot) {
            Snapshots.ACCELEROMETER -> AccelerometerSnapshot
            Snapshots.BATTERY_INFO -> BatterySnapshot
            Snapshots.BLUETOOTH_INFO -> BluetoothSnapshot
            Snapshots.CAMERA_INFO -> CameraSnapshot
            Snapshots.DEVICE_INFO -> DeviceInfoSnapshot
            Snapshots.GPS -> GpsSnapshot
            Snapshots.GPS_POLLING -> GpsPollingSnapshot
            Snapshots.GRANTED_PERMISSIONS -> GrantedPermissionsSnapshot
            Snapshots.MALWARE -> MalwareSnapshot
            Snapshots.NETWORK_DATA_USAGE -> NetDataUsageSnapshot
            Snapshots.POWER_MANAGER -> PowerManagerSnapshot
            Snapshots.ROOT -> RootSnapshot
            Snapshots.ROOT_DEEP -> DeepRootSnapshot
            Snapshots.SCREEN -> ScreenInfoSnapshot
            Snapshots.SPOOF_HISTORY -> SpoofHistorySnapshot
            Snapshots.SYSTEM_SETTINGS -> SystemSettingsSnapshot
            Snapshots.TELEPHONY_INFO -> TelephonyInfoSnapshotStl
        } as ISnapshot<T>

    /**
     * Case-sensitive scan in declaration order: on a duplicate clientLogName the first constant
     * wins; no match returns null.
     */
    override fun snapshotFromClientName(clientName: String) : Snapshots? {
        Snapshots.values().forEach {
            if (it.clientLogName == clientName) return it
        }

        return null
    }
}
