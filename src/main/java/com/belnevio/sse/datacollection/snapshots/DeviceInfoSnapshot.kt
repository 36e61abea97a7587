package com.belnevio.sse.datacollection.snapshots

import decoding.ConstantSourceB
import decoding.ConstantSourceC
import decoding.StringDecoder
import decoding.CharKeyB
import decoding.CharKeyA

import android.app.KeyguardManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Build
import android.os.Environment
import android.os.StatFs

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.snapshots.models.DeviceInfoModel
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.ext.bio
import com.belnevio.sse.ext.canInstallNonMarketApps
import com.belnevio.sse.ext.getINetAddress
import com.belnevio.sse.ext.stripIsoControlChars
import com.belnevio.sse.ext.toInBoolean

import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone

internal object DeviceInfoSnapshot : ISnapshot {
    override fun capture(): ModelListWrapper<DeviceInfoModel> {
        val models = ArrayList<DeviceInfoModel>()

        val sdk = Build.VERSION.SDK_INT
        val previewSdkInt = Build.VERSION.PREVIEW_SDK_INT
        val securityPatch = Build.VERSION.SECURITY_PATCH

        var ipAddress: String?
        var installTimestamp = 0L
        var updateTimestamp = 0L
        var hasAllAccess: Boolean

        val context = MMECore.getInstance().appContext

        // The package manager is obtained by reflection with encoded class and method names
        val packageManager = try {
            Class.forName(
                StringDecoder.decodeWithTwoKeys(
                    "",
                    (ConstantSourceB.key() xor 0x373f9250).toChar(),
                    (ConstantSourceB.key() xor 0x373f923a).toChar()
                )
            ).getMethod(
                StringDecoder.decodeWithThreeKeys(
                    "",
                    (CharKeyB.key() xor 0x10b13243).toChar(),
                    (CharKeyB.key() xor 0x10b13264).toChar(),
                    (CharKeyA.key() xor 0x7c6a69e4).toChar()
                )
            ).invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as PackageManager

        try {
            ipAddress = stripIsoControlChars(context.getINetAddress()?.toString()?.substring(1))

            try {
                val packageInfo: PackageInfo = packageManager
                    .getPackageInfo(MMECore.getInstance().appContext.packageName, 0)

                installTimestamp = packageInfo.firstInstallTime
                updateTimestamp = packageInfo.lastUpdateTime

                if ((packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0) {
                    hasAllAccess = false
                } else {
                    val installerPackage: String?
                    if (sdk >= Build.VERSION_CODES.R) {
                        val installSourceManager = try {
                            Class.forName(
                                StringDecoder.decodeWithTwoKeys(
                                    "",
                                    (CharKeyA.key() xor 0x7c6a695b).toChar(),
                                    (CharKeyB.key() xor 0x10b13250).toChar()
                                )
                            ).getMethod(
                                StringDecoder.decodeWithThreeKeys(
                                    "",
                                    (ConstantSourceC.key() xor 0xde1d096b.toInt()).toChar(),
                                    (ConstantSourceC.key() xor 0xde1d093e.toInt()).toChar(),
                                    (ConstantSourceB.key() xor 0x373f9238).toChar()
                                )
                            ).invoke(MMECore.getInstance().appContext)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        } as PackageManager
                        installerPackage = installSourceManager
                            .getInstallSourceInfo(packageInfo.packageName).installingPackageName
                    } else {
                        val installerManager = try {
                            Class.forName(
                                StringDecoder.decodeWithThreeKeys(
                                    "",
                                    (ConstantSourceC.key() xor 0xde1d09e0.toInt()).toChar(),
                                    (ConstantSourceB.key() xor 0x373f929f).toChar(),
                                    (ConstantSourceC.key() xor 0xde1d0977.toInt()).toChar()
                                )
                            ).getMethod(
                                StringDecoder.decodeWithTwoKeys(
                                    "",
                                    (ConstantSourceB.key() xor 0x373f9214).toChar(),
                                    (CharKeyB.key() xor 0x10b1325a).toChar()
                                )
                            ).invoke(MMECore.getInstance().appContext)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        } as PackageManager
                        @Suppress("DEPRECATION")
                        installerPackage = installerManager
                            .getInstallerPackageName(packageInfo.packageName)
                    }

                    if (installerPackage == null) {
                        hasAllAccess = true
                    } else {
                        hasAllAccess = false
                    }
                }
            } catch (e: Exception) {
                e.bio()
                hasAllAccess = false
            }
        } catch (e: Exception) {
            e.bio()
            ipAddress = null
            installTimestamp = 0
            updateTimestamp = 0
            hasAllAccess = false
        }

        var screenLockEnabled: String

        try {
            val manager = context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
            screenLockEnabled = (manager?.isKeyguardSecure ?: false).toInBoolean()
        } catch (e: Exception) {
            e.bio()
            screenLockEnabled = "FALSE"
        }

        val now = Calendar.getInstance().time
        val defaultTimeZone = TimeZone.getDefault()
        val rawBuildId = stripIsoControlChars(Build.ID)
        val inDaylightTime = defaultTimeZone.inDaylightTime(now)
        val rawOffsetMinutes = defaultTimeZone.rawOffset / 60000
        val dstMinutes = defaultTimeZone.dstSavings / 60000

        val currentOffsetMinutes = rawOffsetMinutes + if (inDaylightTime) dstMinutes else 0

        val usesDaylightSavingTime = defaultTimeZone.useDaylightTime()
        var accessibilityVolume: Int? = null

        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager

        if (audioManager != null && sdk >= Build.VERSION_CODES.P) {
            accessibilityVolume = audioManager.getStreamVolume(AudioManager.STREAM_ACCESSIBILITY)
        }

        var socModel: String? = null
        var socManufacturer: String? = null

        if (sdk >= Build.VERSION_CODES.S) {
            socModel = Build.SOC_MODEL
            socManufacturer = Build.SOC_MANUFACTURER
        }

        models.add(
            DeviceInfoModel(
                usesDst = usesDaylightSavingTime,
                inDst = inDaylightTime,
                tz = rawOffsetMinutes,
                actualTz = currentOffsetMinutes,
                androidRelease = stripIsoControlChars(Build.VERSION.RELEASE),
                androidSdk = sdk.toString(),
                board = stripIsoControlChars(Build.BOARD),
                brand = stripIsoControlChars(Build.BRAND),
                device = stripIsoControlChars(Build.DEVICE),
                display = stripIsoControlChars(Build.DISPLAY),
                fingerprint = stripIsoControlChars(Build.FINGERPRINT),
                model = stripIsoControlChars(Build.MODEL),
                manufacturer = stripIsoControlChars(Build.MANUFACTURER),
                product = stripIsoControlChars(Build.PRODUCT),
                socModel = socModel,
                socManufacturer = socManufacturer,
                ipAddress = ipAddress,
                buildId = rawBuildId,
                rawBuildId = rawBuildId,
                freeBytes = calculateDiskSpace().toString(),
                canInstallFromSettings = MMECore.getInstance().appContext.canInstallNonMarketApps().toString(),
                screenLockEnabled = screenLockEnabled,
                bootloader = Build.BOOTLOADER,
                hardware = Build.HARDWARE,
                tags = Build.TAGS,
                time = Build.TIME,
                type = Build.TYPE,
                user = Build.USER,
                codename = Build.VERSION.CODENAME,
                incremental = Build.VERSION.INCREMENTAL,
                previewSdkInt = previewSdkInt,
                securityPatch = securityPatch,
                hasAllAccess = hasAllAccess,
                installTimestamp = installTimestamp,
                updateTimestamp = updateTimestamp,
                alarmVolume = audioManager?.getStreamVolume(AudioManager.STREAM_ALARM),
                notificationVolume = audioManager?.getStreamVolume(AudioManager.STREAM_NOTIFICATION),
                musicVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC),
                ringVolume = audioManager?.getStreamVolume(AudioManager.STREAM_RING),
                systemVolume = audioManager?.getStreamVolume(AudioManager.STREAM_SYSTEM),
                voiceCallVolume = audioManager?.getStreamVolume(AudioManager.STREAM_VOICE_CALL),
                accessibilityVolume = accessibilityVolume,
                musicActive = audioManager?.isMusicActive
            )
        )

        return ModelListWrapper(models)
    }

    private fun calculateDiskSpace(): Long {
        return try {
            val stat = StatFs(Environment.getRootDirectory().absolutePath)
            stat.blockCountLong * stat.blockSizeLong / (1024 * 1024)
        } catch (e: Exception) {
            0L
        }
    }

    override fun getSnapshotType(): Snapshots = Snapshots.DEVICE_INFO
}
