/*
 * Adjusts data before it is collected: it builds MalwareWithCategory and RootModel objects from
 * internal records, and filters the requested snapshot list using the disclosure map held on
 * ApiCoreImpl. The filtering reads that shared map each time it runs. It never changes the
 * caller's list.
 */
package com.belnevio

import com.belnevio.MMEConstants.DISCLOSURES
import com.belnevio.sse.core.api.ApiCoreImpl
import com.belnevio.sse.datacollection.snapshots.Snapshots
import com.belnevio.sse.datacollection.snapshots.models.MalwareWithCategory
import com.belnevio.sse.datacollection.snapshots.models.RootModel

object FlavorHelper {
    // Logs to include in the .authenticate archives
    val inAuthenticateLogs: List<String> = listOf(
        "root_check_logs",
        "malware_info_logs",
        "polling_gps_location_logs",
        "device_info_logs"
    )

    /**
     * The first field is always null; the category, subcategory and isDex are copied over from the
     * MalwareCategory.
     */
    internal fun getMalwareWithCategory(mc: MalwareCategory) =
        MalwareWithCategory(
            null,
            mc.malwareCategory,
            mc.malwareSubcategory,
            mc.isDex
        )

    internal fun handleDisclosures(snapshots: List<Snapshots>): List<Snapshots> {
        // With no disclosure map, the caller's own list instance is returned unfiltered.
        ApiCoreImpl.disclosureMap ?: return snapshots

        // Working on a copy keeps the input list unmodified.
        val outputSnapshots = snapshots.toMutableList()

        // Any snaps that require LOCATION disclosure
        val gpsSnaps = listOf(
            Snapshots.GPS,
            Snapshots.GPS_POLLING,
            Snapshots.SPOOF_HISTORY
        )

        // Only an explicit LOCATION entry that is not granted removes the GPS snapshots
        if (ApiCoreImpl.disclosureMap?.containsKey(DISCLOSURES.LOCATION) == true) {
            // A false value removes the snapshots, and so does a null one. For example, with
            // LOCATION mapped to false, a list [GPS, GPS_POLLING] comes back empty.
            if (ApiCoreImpl.disclosureMap?.get(DISCLOSURES.LOCATION) != true) {
                // removeAll drops every occurrence, duplicates included.
                outputSnapshots.removeAll(gpsSnaps)
            }
        }


        return outputSnapshots.toList()
    }

    /**
     * The final list argument is always empty here.
     */
    internal fun getRootModel(rootLog: RootLog): RootModel {
        return RootModel(
            rootLog.rootStatus,
            rootLog.rootReasonCode,
            rootLog.sdkVersion,
            rootLog.rootVersion,
            rootLog.sigFileVersion,
            listOf()
        )
    }

}
