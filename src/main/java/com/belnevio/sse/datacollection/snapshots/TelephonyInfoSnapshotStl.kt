package com.belnevio.sse.datacollection.snapshots

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.TelephonyManager
import com.belnevio.MMEConstants
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.core.api.ApiCoreImpl
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.datacollection.snapshots.models.TelephonyInfoModel
import com.belnevio.sse.ext.bio
import com.belnevio.sse.ext.permissionsGranted

object TelephonyInfoSnapshotStl : ISnapshot {

    @JvmStatic
    fun getPhaseZero(): Int {
        return 0
    }

    @JvmStatic
    fun getPhaseShiftA(): Int {
        return 0x13
    }

    @JvmStatic
    fun getPhaseTwo(): Int {
        return 0x2
    }

    @JvmStatic
    fun getPhaseOne(): Int {
        return 0x1
    }

    @JvmField
    var stateResidue = 0
    @JvmField
    var stateFactor = 0x54
    @JvmField
    var stateModulus = 0x2
    @JvmField
    var stateBase = 0x01

    override fun getSnapshotType() = Snapshots.TELEPHONY_INFO

    private val locationPermissions = listOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    @SuppressLint("MissingPermission")
    private fun getCellAndAreaCode(tm: TelephonyManager): Pair<String?, String?> {
        // A missing map or a missing key counts as accepted; only an explicit false withholds the
        // codes.
        val locationDisclosureAccepted =
            ApiCoreImpl.disclosureMap?.get(MMEConstants.DISCLOSURES.LOCATION) != false
        val locationPermissionsGranted = MMECore.getInstance().appContext.permissionsGranted(locationPermissions)
        // Both the location permission and the disclosure are required; if either fails, both
        // values are null.
        return if (locationPermissionsGranted && locationDisclosureAccepted) {
            // Only CDMA and GSM radios give codes; any other phone type returns a pair of nulls.
            when (tm.phoneType) {
                TelephonyManager.PHONE_TYPE_CDMA -> getCdmaInfo()
                TelephonyManager.PHONE_TYPE_GSM -> getGsmInfo()
                else -> Pair(null, null)
            }
        } else {
            Pair(null, null)
        }
    }

    @SuppressLint("MissingPermission")
    private fun getLatLon(): Pair<String?, String?> {
        val locationDisclosureAccepted =
            ApiCoreImpl.disclosureMap?.get(MMEConstants.DISCLOSURES.LOCATION) != false
        val locationPermissionsGranted = MMECore.getInstance().appContext.permissionsGranted(locationPermissions)
        return if (locationPermissionsGranted && locationDisclosureAccepted) {
            // Coordinates come only from CDMA cells, so GSM devices always get a pair of nulls
            // here.
            getCdmaLocation()
        } else {
            Pair(null, null)
        }
    }

    @SuppressLint("MissingPermission")
    private fun getCdmaInfo(): Pair<String?, String?> {
        val ctx = MMECore.getInstance().appContext
        val tm = ctx.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        var ret = Pair(null as String?, null as String?)
        // The phone type is checked again here, so calling this on a non-CDMA device returns
        // nulls.
        if (tm != null && tm.phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
            val cellInfoList = tm.allCellInfo
            // When several CDMA cells are listed, the last one wins; an empty list leaves both
            // values null.
            for (cellInfo in cellInfoList) {
                if (cellInfo is CellInfoCdma) {
                    ret = Pair(
                        cellInfo.cellIdentity.basestationId.toString(),
                        cellInfo.cellIdentity.systemId.toString()
                    )
                }
            }
        }
        return ret
    }

    @SuppressLint("MissingPermission")
    private fun getCdmaLocation(): Pair<String?, String?> {
        val ctx = MMECore.getInstance().appContext
        val tm = ctx.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        var ret = Pair(null as String?, null as String?)
        if (tm != null && tm.phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
            val cellInfoList = tm.allCellInfo
            for (cellInfo in cellInfoList) {
                if (cellInfo is CellInfoCdma) {
                    ret = Pair(
                        cellInfo.cellIdentity.latitude.toString(),
                        cellInfo.cellIdentity.longitude.toString()
                    )
                }
            }
        }
        return ret
    }

    @SuppressLint("MissingPermission")
    private fun getGsmInfo(): Pair<String?, String?> {
        val ctx = MMECore.getInstance().appContext
        val tm = ctx.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        var ret = Pair(null as String?, null as String?)
        if (tm != null && tm.phoneType == TelephonyManager.PHONE_TYPE_GSM) {
            val cellInfoList = tm.allCellInfo
            // As with CDMA, the last GSM cell in the list wins.
            for (cellInfo in cellInfoList) {
                if (cellInfo is CellInfoGsm) {
                    ret = Pair(
                        cellInfo.cellIdentity.cid.toString(),
                        cellInfo.cellIdentity.lac.toString()
                    )
                }
            }
        }
        return ret
    }

    @SuppressLint("PrivateApi", "MissingPermission", "HardwareIds")
    override fun capture(): ModelListWrapper<TelephonyInfoModel> {
        // get other values from regular profiler
        val telephonyParamsModel = TelephonyInfoSnapshot.capture().firstOrNull()
        // inject remaining values here
        val ctx = MMECore.getInstance().appContext
        // Any exception in this block is reported through bio and yields an empty result instead
        // of propagating.
        val modelWrapper = try {
            // Without a TelephonyManager the snapshot is an empty list, and the base values are
            // dropped too.
            val tm = ctx.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                ?: return ModelListWrapper(listOf())
            // cell and area code
            val codes = getCellAndAreaCode(tm)
            // location
            val latLon = getLatLon()
            // subscriber id
            val phoneNumDisclosureAccepted =
                ApiCoreImpl.disclosureMap?.get(MMEConstants.DISCLOSURES.PHONE_STATE) != false
            val subscriberId: String? =
                if (phoneNumDisclosureAccepted) {
                    // Reading the subscriber ID can throw, for example without permission; that
                    // gives null instead of aborting the whole snapshot.
                    val read: String? = try {
                        tm.subscriberId
                    } catch (e: Exception) {
                        null
                    }
                    read
                } else {
                    null
                }
            val oldParams = telephonyParamsModel
            // The extra fields are only merged into the base model, so an empty base capture gives
            // an empty result.
            if (oldParams != null) {
                oldParams.copy(
                    cellCode = codes.first,
                    areaCode = codes.second,
                    cellTowerLatitude = latLon.first,
                    cellTowerLongitude = latLon.second,
                    subscriberId = subscriberId
                )
            } else {
                null
            }
        } catch (e: Exception) {
            bio(e)
            null
        }
        // The list holds at most one model and is empty on any failure above.
        val resultList = listOfNotNull(modelWrapper)
        return ModelListWrapper(resultList)
    }

}
