/*
 * Builds a single device-history record by collecting many device and network identifiers and
 * combining them into one SpoofHistoryModel. capture() starts most lookups as separate async tasks
 * on the core's IO scope, then blocks in runBlocking until every one finishes and assembles the
 * results. The private helpers each query one platform service, file or command and turn any
 * failure into a fixed default or null values, so one failing source does not stop the others.
 * Every lookup reads its context and services from MMECore.getInstance(), so the core must be
 * initialised before capture() is called.
 */
package com.belnevio.sse.datacollection.snapshots

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Point
import android.hardware.camera2.CameraManager
import android.hardware.display.DisplayManager
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager
import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.datacollection.snapshots.models.SpoofHistoryModel
import com.belnevio.sse.datacollection.sources.DataSources
import com.belnevio.sse.ext.bio
import com.belnevio.sse.ext.permissionsGranted
import com.belnevio.sse.ext.stripIsoControlChars
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Locale

internal object SpoofHistorySnapshot : ISnapshot{

    /**
     * Tells the snapshot pipeline which kind of snapshot this object produces.
     */
    override fun getSnapshotType(): Snapshots {
        return Snapshots.SPOOF_HISTORY
    }

    /**
     * These permissions are passed to permissionsGranted as one list before either cell-info
     * helper reads cell data; if the check fails, both helpers return a pair of nulls.
     */
    private val requiredPermissions = listOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    /**
     * Counts camera IDs reported by CameraManager; a missing service gives 0 through the null-safe
     * chain.
     */
    private fun getNumberOfCameras(): Int{
        return try{
            val cameraService = MMECore.getInstance().appContext.getSystemService(Context.CAMERA_SERVICE) as? CameraManager
            (cameraService?.cameraIdList?.size) ?: 0
        }catch (e: PackageManager.NameNotFoundException){
            // NameNotFoundException returns 0 without logging, while any other exception is logged
            // through bio() first.
            0
        }catch (e: Exception){
            e.bio()
            0
        }
    }


    // Derived from the modification time of the USB gadget sysfs node.
    private fun getFactoryResetTime(): String {
        return try {
            val file = File("/sys/class/android_usb")
            // File.lastModified() returns 0 when the node does not exist, so a missing file
            // formats the epoch in the device's time zone rather than falling back to
            // DEFAULT_BOOT_TIME.
            java.text.SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ssZ",
                Locale.ENGLISH
            ).format(file.lastModified())
        } catch (e: PackageManager.NameNotFoundException) {
            null
        } catch (e: Exception) {
            e.bio()
            DEFAULT_BOOT_TIME
        } ?: DEFAULT_BOOT_TIME
    }

    /**
     * Runs cat in a separate process, reads all of its output, trims whitespace and keeps at most
     * the first 50 characters. Any failure gives DEFAULT_BOOT_ID, but empty output gives an empty
     * string.
     */
    private fun getBootId(): String {
        return try {
            val exec = Runtime.getRuntime().exec("cat /proc/sys/kernel/random/boot_id")
            InputStreamReader(exec.inputStream).use { reader ->
                BufferedReader(reader).use {
                    val output = it.readText().trim()
                    // The output is read to the end before waitFor(), so the process can finish
                    // writing and exit.
                    exec.waitFor()
                    output.take(50)
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            null
        } catch (e: Exception) {
            e.bio()
            null
        } ?: DEFAULT_BOOT_ID
    }

    @SuppressLint("MissingPermission")
    private fun getCdmaInfo(): Pair<String?,String?>{
        val context = MMECore.getInstance().appContext
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        var rv = Pair<String?,String?>(null,null)
        try {
            if (context.permissionsGranted(requiredPermissions)) {
                 if (tm != null && tm.allCellInfo != null) {
                     if ( tm.phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
                         // Each matching cell replaces the previous pair, so the last CDMA cell in
                         // the list is the one returned.
                         for (cellInfo in tm.allCellInfo) {
                             if (cellInfo is CellInfoCdma) {
                                 rv = Pair(
                                     cellInfo.cellIdentity.latitude.toString(),
                                     cellInfo.cellIdentity.longitude.toString()
                                 )
                             }
                         }
                     }
                 }
             }
        } catch ( e: Exception ) {
            e.bio()
        }
        return rv
    }
    @SuppressLint("MissingPermission")
    private fun getGsmInfo(): Pair<String?,String?>{
        val context = MMECore.getInstance().appContext
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        var rv = Pair<String?,String?>(null,null)
        try {
            if (context.permissionsGranted(requiredPermissions)) {
                if (tm != null && tm.allCellInfo != null) {
                    if (tm.phoneType == TelephonyManager.PHONE_TYPE_GSM) {
                        for (cellInfo in tm.allCellInfo) {
                            if (cellInfo is CellInfoGsm) {
                                rv = Pair(
                                    cellInfo.cellIdentity.cid.toString(),
                                    cellInfo.cellIdentity.lac.toString()
                                )
                            }
                        }
                    }
                }
            }
        } catch ( e: Exception ) {
            e.bio()
        }
        return rv
    }
    /**
     * Gives the real pixel size of the first display, including areas used by system bars; if no
     * display is found, metrics stay at their zero defaults and the result is (0, 0).
     */
    internal fun getScreenSize(): Point
    {
        val metrics = DisplayMetrics()
        val display: Display? = try {
            val displayService: DisplayManager?  = MMECore.getInstance().appContext.getSystemService(
                Context.DISPLAY_SERVICE) as? DisplayManager
            // A null service throws at !! and an empty display array throws on the index; both
            // exceptions fall through to the catch below.
            displayService!!.displays[0]
        }catch (e: Exception) {
            // Fall back to the window manager's default display
            val windowService: WindowManager? = MMECore.getInstance().appContext.getSystemService(
                Context.WINDOW_SERVICE) as? WindowManager
            windowService?.defaultDisplay
        }
        display?.getRealMetrics(metrics)
        return Point(metrics.widthPixels, metrics.heightPixels)
    }


    /**
     * Everything except the reset time runs concurrently; runBlocking then blocks the calling
     * thread until all deferred results are ready.
     */
    override fun capture(): ModelListWrapper<SpoofHistoryModel> {
        val core: IMMECore = MMECore.getInstance()
        val scope = core.scopeIO
        val p2pAddress1 = scope.async {
            // An active slot whose address lookup returns null gives a null result, so the model
            // field is null. An inactive slot gives a model holding a null address, which keeps
            // the two cases apart.
            if(core.isP2pActive1()){
                core.getP2pAddress1()?.let {
                    PrivateP2PAddressModel(it)
                }
            }else{
                PrivateP2PAddressModel(
                    null
                )
            }
        }
        val p2pAddress2 = scope.async {
            if(core.isP2pActive2()){
                core.getP2pAddress2()?.let {
                    PrivateP2PAddressModel(it)
                }
            }else{
                PrivateP2PAddressModel(
                    null
                )
            }
        }
        val p2pAddress3 = scope.async {
            if(core.isP2pActive3()){
                core.getP2pAddress3()?.let {
                    PrivateP2PAddressModel(it)
                }
            }else{
                PrivateP2PAddressModel(
                    null
                )
            }
        }
        val p2pAddress4 = scope.async {
            if(core.isP2pActive4()){
                core.getP2pAddress4()?.let {
                    PrivateP2PAddressModel(
                        it
                    )
                }
            }else{
                PrivateP2PAddressModel(
                    null
                )
            }
        }
        val bootId = scope.async { BootIdModel(getBootId()) }
        // Computed on the calling thread, outside the async tasks.
        val factoryResetTime = stripIsoControlChars(getFactoryResetTime())
        val gsfId = scope.async { GsfIdModel(core.getGsfId()) }
        val drmId = scope.async { DrmIdModel(core.getDrmId()) }
        val androidId = scope.async { AndroidIdHistoryModel(core.getAndroidId()) }
        val resilientId = scope.async { ResilientIdModel(core.getResilientId()) }
        val numOfCameras = scope.async {
            NumberOfCamerasModel(
                getNumberOfCameras()
            )
        }
        val screenSize = scope.async {
            ScreenSizeModel(
                "${getScreenSize().x}x${getScreenSize().y}"
            )
        }
        val mockLocation = scope.async {
            val mockLocApps = core.mockLocationApplications
            val rv = mockLocApps?.let{
                MockLocationModel.fromPackage(it)
            } ?: MockLocationModel(
                "",
                ""
            )
            rv
        }
        val gpsLocationDataSource = core.dataSources[DataSources.GPS]
        // The GPS and Wi-Fi deferreds both ask the GPS data source for its model; the as? casts
        // below keep each value only if it matches that field's type and store null otherwise.
        val locationGps = scope.async {
            // When no GPS source is registered, each deferred falls back to a model holding two
            // nulls.
            gpsLocationDataSource?.getModel() ?: LocationGpsModel(null,null)
        }
        val locationWifi = scope.async {
            gpsLocationDataSource?.getModel() ?: LocationWifiModel(null,null)
        }
        val advertisingId = scope.async {
            val id = core.getAdvertisingId()
            AdvertisingIdModel(
                advertiserId = id.advertiserId,
                trackingStatus = id.trackingStatus,
            )
        }
        val cdmaInfo = scope.async {
            getCdmaInfo().let {
                LocationCdmaModel(it.first, it.second)
            }
        }
        val gsmId = scope.async {
            getGsmInfo().let {
                LocationGsmModel(it.first, it.second)
            }
        }
        // await() rethrows any exception raised inside its async block, so a failure there
        // propagates out of capture().
        val model = runBlocking {
            SpoofHistoryModel(
                locationWifi = locationWifi.await() as? LocationWifiModel,
                locationGps = locationGps.await() as? LocationGpsModel,
                cdmaInfo = cdmaInfo.await() as? LocationCdmaModel,
                gsmInfo = gsmId.await() as? LocationGsmModel,
                cameraNumber = numOfCameras.await() as? NumberOfCamerasModel,
                screenSize = screenSize.await() as? ScreenSizeModel,
                bootId = bootId.await() as? BootIdModel,
                p2pAddress1 = p2pAddress1.await() as? PrivateP2PAddressModel,
                p2pAddress2 = p2pAddress2.await() as? PrivateP2PAddressModel,
                p2pAddress3 = p2pAddress3.await() as? PrivateP2PAddressModel,
                p2pAddress4 = p2pAddress4.await() as? PrivateP2PAddressModel,
                mockLocation= mockLocation.await() as? MockLocationModel,
                androidId = androidId.await() as? AndroidIdHistoryModel,
                advertisingId = advertisingId.await() as? AdvertisingIdModel,
                gsfId = gsfId.await() as? GsfIdModel,
                drmId = drmId.await() as? DrmIdModel,
                resilientId = resilientId.await() as? ResilientIdModel,
                resetTime = factoryResetTime
            )
        }
        // The record is wrapped as a one-element list.
        return ModelListWrapper(listOf(model))
    }

    /**
     * Returned by getBootId when the boot-id read fails.
     */
    private const val DEFAULT_BOOT_ID = "0"
    /**
     * The fixed epoch string returned when the reset-time lookup fails.
     */
    private const val DEFAULT_BOOT_TIME = "1970-01-01T00:00:00-0000"

}
