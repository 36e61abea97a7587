/*
 * Defines the core's shared handle: one object exposes the application Context, an IO scope and
 * every subsystem, so callers reach all of them through a single reference.
 */
package com.belnevio.sse.core

import license.IoScope

import android.content.Context

import com.belnevio.sse.core.api.IApiCore
import com.belnevio.sse.core.crypto.ICrypto
import com.belnevio.sse.core.ids.IDeviceIdRepository
import com.belnevio.sse.core.storage.ISecureStorage
import com.belnevio.sse.datacollection.IDataSourceRepository
import com.belnevio.sse.datacollection.ISnapshotRepository
import com.belnevio.sse.mme.IMME
import com.belnevio.sse.mmecontroller.IMMEController
import com.belnevio.sse.networking.INetwork
import com.belnevio.sse.serialization.IJsonSerializer

interface IMMECore {
    val appContext: Context
    val scopeIO: IoScope

    // Core subsystems
    val crypto: ICrypto
    val storage: ISecureStorage
    val network: INetwork

    val serializer: IJsonSerializer

    val api: IApiCore

    val dataSources: IDataSourceRepository

    val snapshots: ISnapshotRepository

    val ids: IDeviceIdRepository

    val mme: IMME

    val mmeController: IMMEController

    /**
     * These two flags are the only mutable members, so any holder of the interface may set them.
     */
    var isInitialized: Boolean
    var isRegistered: Boolean
}
