package com.belnevio.sse.datacollection.snapshots

import android.os.Build
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.snapshots.models.GrantedPermissionsModel
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.datacollection.snapshots.models.PermissionModel
import com.belnevio.sse.ext.permissionGranted

internal object GrantedPermissionsSnapshot : ISnapshot {

    override fun capture(): ModelListWrapper<GrantedPermissionsModel> {
        val context = MMECore.getInstance().appContext
        // The API level is reported with the results, since some listed permissions exist only on
        // certain API levels.
        val os = Build.VERSION.SDK_INT
        // Grant state is read on every capture, so a permission revoked since the last capture
        // shows as not granted.
        val permissions = requiredPermissions.map {
            PermissionModel(it, context.permissionGranted(it))
        }

        // Always a single model holding every listed permission, in list order.
        return ModelListWrapper(
            models = listOf(GrantedPermissionsModel(os, permissions)),
        )
    }

    private const val FINGERPRINT = "android.permission.USE_FINGERPRINT"

    /**
     * Entry order sets the order of the reported permissions; FINGERPRINT is appended by apply, so
     * it is always the final entry.
     */
    private val requiredPermissions = mutableListOf(
        // -- Common --
        "android.permission.READ_PHONE_STATE",
        "android.permission.ACCESS_WIFI_STATE",
        "android.permission.ACCESS_NETWORK_STATE",
        "android.permission.INTERNET",
        "android.permission.CHANGE_WIFI_STATE",
        "android.permission.GET_ACCOUNTS",
        "android.permission.GET_PACKAGE_SIZE",
        "android.permission.GET_TASKS",
        "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_BACKGROUND_LOCATION",
        "android.permission.ACCESS_COARSE_LOCATION",
        "android.permission.BLUETOOTH",
        "android.permission.BLUETOOTH_ADMIN",
        "android.permission.READ_CALENDAR",
        "android.permission.READ_CONTACTS",
        "android.permission.READ_SMS",
        // -- Common Additionals --
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.READ_CALL_LOG",
        "android.permission.QUERY_ALL_PACKAGES",
        "com.google.android.providers.gsf.permission.READ_GSERVICES",

    ).apply { add(FINGERPRINT) }

    override val snapshotType: Snapshots
        get() = Snapshots.GRANTED_PERMISSIONS
}
