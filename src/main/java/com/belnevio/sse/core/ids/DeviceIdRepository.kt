/*
 * Maps each IDs value to the singleton IDeviceId object that reads that identifier, so callers
 * choose a source by enum and share one instance per source.
 */
package com.belnevio.sse.core.ids

internal object DeviceIdRepository : IDeviceIdRepository {
    override operator fun get(id: IDs) : IDeviceId {
        // The when is an expression with no else branch, so it must cover every IDs value, and a
        // new value needs its own branch here.
        return when (id) {
            IDs.Android -> com.belnevio.sse.core.ids.AndroidIdImpl
            IDs.Gsf -> com.belnevio.sse.core.ids.GsfIdImpl
            IDs.P2PAddressFromOS -> com.belnevio.sse.core.ids.P2PAddressFromOsImpl
            IDs.P2PAddressFromIpCmd -> com.belnevio.sse.core.ids.P2PAddressFromIpCmdImpl
            IDs.P2PAddressFromNetInterface -> com.belnevio.sse.core.ids.P2PAddressFromNetImpl
            IDs.P2PAddressFromFileLoc -> com.belnevio.sse.core.ids.P2PAddressFromFileImpl
            IDs.Hardware -> com.belnevio.sse.core.ids.HardwareIdImpl
            IDs.Anomaly -> com.belnevio.sse.core.ids.AnomalyIdImpl
            IDs.Drm -> com.belnevio.sse.core.ids.DrmIdImpl
            IDs.Resilient -> com.belnevio.sse.core.ids.ResilientImpl
            IDs.Advertising -> com.belnevio.sse.core.ids.AdvertisingIdImpl
        }
    }
}
